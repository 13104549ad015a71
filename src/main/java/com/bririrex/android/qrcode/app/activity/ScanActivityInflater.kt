/*
 * Inflates activity_scan and checks, in a fixed order, that fourteen child views exist. It then
 * builds a CameraBinding from the root plus seven of those views and installs the root as the
 * activity's content view. As in the other inflater, each lookup is nested inside the success of
 * the previous one. A shared missingId records which view was being sought, so the first absent
 * view stops the chain and is named in the thrown error.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.king.zxing.ViewfinderView
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.TemplateView
import databinding.CameraBinding

/**
 * Implements a no-argument function returning CameraBinding, so a caller can invoke an instance
 * directly like a lambda. It holds only the activity, whose layout inflater and content view it
 * uses.
 */
internal class ScanActivityInflater(
    private val activity: AppCompatActivity
) : () -> CameraBinding {

    /**
     * Each call inflates a new view tree and replaces the activity's content view. Calling it
     * twice therefore produces two bindings backed by separate views.
     */
    override fun invoke(): CameraBinding {
        // Inflated without a parent and not attached, so nothing appears on screen until
        // setContentView runs after every check has passed.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_scan, null, false)

        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.ad_template
        // Each lookup searches the detached tree. A view that the layout omits or declares with a
        // different id yields null here, and the error then names that id.
        val cameraAdTemplateView = ViewBindings.findChildViewById<TemplateView>(rootView, R.id.ad_template)
        if (cameraAdTemplateView != null) {
            missingId = R.id.cl_bar
            val cameraClBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_bar)
            if (cameraClBar != null) {
                missingId = R.id.cl_flash
                val cameraClFlash = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_flash)
                if (cameraClFlash != null) {
                    missingId = R.id.cl_photo
                    val cameraClPhoto = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_photo)
                    if (cameraClPhoto != null) {
                        missingId = R.id.cl_scan
                        val cameraClScan = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_scan)
                        if (cameraClScan != null) {
                            missingId = R.id.iv_back
                            val cameraIvBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_back)
                            if (cameraIvBack != null) {
                                missingId = R.id.iv_flash
                                val cameraIvFlash = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_flash)
                                if (cameraIvFlash != null) {
                                    missingId = R.id.iv_flash_switch
                                    val cameraIvFlashSwitch = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_flash_switch)
                                    if (cameraIvFlashSwitch != null) {
                                        missingId = R.id.iv_image
                                        val cameraIvImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_image)
                                        if (cameraIvImage != null) {
                                            missingId = R.id.ll_adview_native
                                            val cameraLlAdviewNative = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_adview_native)
                                            if (cameraLlAdviewNative != null) {
                                                // The camera preview surface is among the views
                                                // placed in the binding, so a layout lacking
                                                // previewView cannot produce a CameraBinding at all.
                                                missingId = R.id.previewView
                                                val cameraPreviewView = ViewBindings.findChildViewById<PreviewView>(rootView, R.id.previewView)
                                                if (cameraPreviewView != null) {
                                                    missingId = R.id.skeletonLayout
                                                    val cameraSkeletonLayout = ViewBindings.findChildViewById<SkeletonLayout>(rootView, R.id.skeletonLayout)
                                                    if (cameraSkeletonLayout != null) {
                                                        missingId = R.id.tv_title
                                                        val cameraTvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                                                        if (cameraTvTitle != null) {
                                                            missingId = R.id.viewfinderView
                                                            // This is the last required view. Only when it is
                                                            // also non-null does control reach the cast and
                                                            // return; any earlier null falls through every
                                                            // closing brace to the throw.
                                                            val cameraViewfinderView = ViewBindings.findChildViewById<ViewfinderView>(rootView, R.id.viewfinderView)
                                                            if (cameraViewfinderView != null) {
                                                                // The cast requires the layout root to be a
                                                                // ConstraintLayout. Any other root type fails here
                                                                // with ClassCastException.
                                                                val scanRoot = rootView as ConstraintLayout
                                                                // The constructor receives the root followed by
                                                                // seven views in this exact order. Reordering the
                                                                // arguments would bind views to the wrong parameters
                                                                // wherever the types match.
                                                                return CameraBinding(scanRoot, cameraAdTemplateView, cameraClFlash, cameraClPhoto, cameraIvBack, cameraIvFlash, cameraPreviewView, cameraSkeletonLayout).also {
                                                                    // Runs inside also, after construction, so the
                                                                    // returned binding and the displayed content share
                                                                    // the same root.
                                                                    activity.setContentView(scanRoot)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. missingId then holds the id assigned just before that
        // lookup, for example R.id.cl_photo if cl_photo is absent.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
