/*
 * Inflates the activity_change layout, checks that five child views exist, wraps four of them and
 * the root in a SkeletonAdBinding, and makes the root the activity's content view. The lookups run
 * one after another, each nested inside the previous success. A single id variable is updated
 * before each lookup, so a failure can name the view that was not found.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.TemplateView
import databinding.SkeletonAdBinding

internal class ChangeActivityInflater(
    private val activity: AppCompatActivity
) : () -> SkeletonAdBinding {

    override fun invoke(): SkeletonAdBinding {
        // The layout is inflated with a null parent and attachToRoot set to false, so the tree
        // stays detached until setContentView attaches it below.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_change, null, false)

        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.ad_template
        val skeletonAdTemplateView = ViewBindings.findChildViewById<TemplateView>(rootView, R.id.ad_template)
        if (skeletonAdTemplateView != null) {
            // The id is reassigned before each lookup, so a null result leaves missingId pointing
            // at that view. For example, if iv_logo is absent, the error names R.id.iv_logo.
            missingId = R.id.animation_wifi
            val skeletonAdAnimationWifi = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.animation_wifi)
            if (skeletonAdAnimationWifi != null) {
                missingId = R.id.iv_logo
                val skeletonAdIvLogo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_logo)
                if (skeletonAdIvLogo != null) {
                    missingId = R.id.ll_adview_native
                    val skeletonAdLlAdviewNative = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_adview_native)
                    if (skeletonAdLlAdviewNative != null) {
                        missingId = R.id.skeletonLayout
                        val skeletonAdSkeletonLayout = ViewBindings.findChildViewById<SkeletonLayout>(rootView, R.id.skeletonLayout)
                        if (skeletonAdSkeletonLayout != null) {
                            // The cast requires the layout root to be a ConstraintLayout. Any
                            // other root type throws ClassCastException here rather than the
                            // NullPointerException below.
                            val resultRoot = rootView as ConstraintLayout
                            return SkeletonAdBinding(resultRoot, skeletonAdTemplateView, skeletonAdIvLogo, skeletonAdSkeletonLayout).also {
                                // This runs only after the binding has been built, so the content
                                // view is set only when every required view was found.
                                activity.setContentView(resultRoot)
                            }
                        }
                    }
                }
            }
        }
        // This is reached as soon as any lookup returns null. getResourceName turns the tracked id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
