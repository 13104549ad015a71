/*
 * Builds the result screen's view binding by hand, without generated binding code. It inflates the
 * result layout detached from any parent and checks fourteen child views one after another in a
 * fixed order, each nested inside the previous success. When all are present, it builds a
 * ListAdBinding from twelve of them plus the root, then installs the root as the activity's
 * content. Before each lookup the mutable id is reassigned, so if any view is missing, control
 * falls out of the nesting with id pointing at that view. The thrown error then names it by its
 * resource name.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.TemplateView
import databinding.ListAdBinding

class ResultBindingInflater(
    private val activity: AppCompatActivity
) : Function0<ListAdBinding> {
    override fun invoke(): ListAdBinding {
        // With no parent given, the inflated tree is not attached anywhere until setContentView
        // runs, and nothing is shown if a lookup fails.
        val viewRoot = activity.layoutInflater.inflate(R.layout.activity_result, null, false)

        // The lookups run in this exact order and stop at the first miss, so when several views
        // are absent only the earliest in this chain is reported.
        var id = R.id.ad_template
        val adView: TemplateView? = ViewBindings.findChildViewById(viewRoot, id)
        if (adView != null) {
            id = R.id.cl_bar
            // The bar is required to exist but is not stored in the binding; callers cannot reach
            // it through ListAdBinding.
            val clBar: ConstraintLayout? = ViewBindings.findChildViewById(viewRoot, id)
            if (clBar != null) {
                id = R.id.cl_content
                val clContent: ConstraintLayout? = ViewBindings.findChildViewById(viewRoot, id)
                if (clContent != null) {
                    id = R.id.cl_content_qrcode
                    val clContentQrcode: ConstraintLayout? = ViewBindings.findChildViewById(viewRoot, id)
                    if (clContentQrcode != null) {
                        // The root is cast here, partway through the chain, so a root that is not
                        // a ConstraintLayout throws ClassCastException as soon as the first four
                        // views are found. That happens even if a later view would also be
                        // missing.
                        val viewRootGroup = viewRoot as ConstraintLayout
                        id = R.id.iv_back
                        val ivBack: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
                        if (ivBack != null) {
                            id = R.id.iv_qr_code
                            val ivQrcode: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
                            if (ivQrcode != null) {
                                id = R.id.iv_share_qrcode
                                val ivShareQrcode: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
                                if (ivShareQrcode != null) {
                                    id = R.id.ll_adview_native
                                    // The native ad container is checked for but not kept in the
                                    // binding, like the bar above and the QR share label further
                                    // down.
                                    val llAdviewNative: LinearLayout? =
                                        ViewBindings.findChildViewById(viewRoot, id)
                                    if (llAdviewNative != null) {
                                        id = R.id.skeletonLayout
                                        val skeletonLayout: SkeletonLayout? =
                                            ViewBindings.findChildViewById(viewRoot, id)
                                        if (skeletonLayout != null) {
                                            id = R.id.tv_content
                                            val tvContent: TextView? =
                                                ViewBindings.findChildViewById(viewRoot, id)
                                            if (tvContent != null) {
                                                id = R.id.tv_copy
                                                val tvCopy: TextView? =
                                                    ViewBindings.findChildViewById(viewRoot, id)
                                                if (tvCopy != null) {
                                                    id = R.id.tv_result
                                                    val tvResult: TextView? =
                                                        ViewBindings.findChildViewById(viewRoot, id)
                                                    if (tvResult != null) {
                                                        id = R.id.tv_save
                                                        val tvSave: TextView? =
                                                            ViewBindings.findChildViewById(viewRoot, id)
                                                        if (tvSave != null) {
                                                            id = R.id.tv_share
                                                            val tvShare: TextView? =
                                                                ViewBindings.findChildViewById(viewRoot, id)
                                                            if (tvShare != null) {
                                                                id = R.id.tv_share_qr
                                                                // The share-QR label must exist for the binding to
                                                                // be built, yet it is not passed to ListAdBinding.
                                                                val tvShareQr: TextView? =
                                                                    ViewBindings.findChildViewById(
                                                                        viewRoot,
                                                                        id
                                                                    )
                                                                if (tvShareQr != null) {
                                                                    id = R.id.tv_type
                                                                    val tvType: TextView? =
                                                                        ViewBindings.findChildViewById(
                                                                            viewRoot,
                                                                            id
                                                                        )
                                                                    if (tvType != null) {
                                                                        // Arguments are positional, so adding or reordering
                                                                        // a view means matching ListAdBinding's constructor
                                                                        // parameter order exactly. A swap between two views
                                                                        // of the same type would still compile but bind the
                                                                        // wrong views.
                                                                        val binding =
                                                                            ListAdBinding(
                                                                                viewRootGroup,
                                                                                adView,
                                                                                clContent,
                                                                                clContentQrcode,
                                                                                ivBack,
                                                                                ivQrcode,
                                                                                ivShareQrcode,
                                                                                skeletonLayout,
                                                                                tvContent,
                                                                                tvCopy,
                                                                                tvResult,
                                                                                tvSave,
                                                                                tvShare,
                                                                                tvType
                                                                            )
                                                                        // The content view is installed only after the
                                                                        // binding object is built, so a failed lookup never
                                                                        // leaves a half-bound layout on screen.
                                                                        activity.setContentView(
                                                                            viewRootGroup
                                                                        )
                                                                        return binding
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
        }
        // getResourceName gives the full package:type/entry form. For example, if tv_save is
        // absent, id holds R.id.tv_save and the message reads "Missing required view with ID: "
        // followed by the package name and ":id/tv_save".
        val missingId = viewRoot.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
