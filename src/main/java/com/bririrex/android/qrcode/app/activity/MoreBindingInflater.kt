/*
 * Builds the more screen's view binding by hand. It inflates the layout, looks up each required
 * child by ID in a fixed nested order, and stops at the first one that is absent. Only when every
 * lookup succeeds does it wrap the views in an AdDetailBinding and make the root the activity's
 * content view. The mutable id always holds the ID currently being looked up, so the thrown error
 * names exactly the missing view.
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
import databinding.AdDetailBinding

class MoreBindingInflater(
    private val activity: AppCompatActivity
) : Function0<AdDetailBinding> {
    override fun invoke(): AdDetailBinding {
        // Inflated with no parent and not attached, so the view reaches the window only through
        // setContentView below.
        val viewRoot = activity.layoutInflater.inflate(R.layout.activity_more, null, false)

        var id = R.id.ad_template
        val adView: TemplateView? = ViewBindings.findChildViewById(viewRoot, id)
        if (adView != null) {
            id = R.id.cl_bar
            // The bar, app icon, native ad container and title are checked for but not stored in
            // the binding, so a layout lacking any of them still fails here.
            val clBar: ConstraintLayout? = ViewBindings.findChildViewById(viewRoot, id)
            if (clBar != null) {
                id = R.id.iv_back
                val ivBack: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
                if (ivBack != null) {
                    id = R.id.iv_icon_app
                    val ivIconApp: ImageView? = ViewBindings.findChildViewById(viewRoot, id)
                    if (ivIconApp != null) {
                        id = R.id.ll_adview_native
                        val llAdviewNative: LinearLayout? =
                            ViewBindings.findChildViewById(viewRoot, id)
                        if (llAdviewNative != null) {
                            id = R.id.skeletonLayout
                            val skeletonLayout: SkeletonLayout? =
                                ViewBindings.findChildViewById(viewRoot, id)
                            if (skeletonLayout != null) {
                                id = R.id.tv_about
                                val tvAbout: TextView? =
                                    ViewBindings.findChildViewById(viewRoot, id)
                                if (tvAbout != null) {
                                    id = R.id.tv_privacy
                                    val tvPrivacy: TextView? =
                                        ViewBindings.findChildViewById(viewRoot, id)
                                    if (tvPrivacy != null) {
                                        id = R.id.tv_share
                                        val tvShare: TextView? =
                                            ViewBindings.findChildViewById(viewRoot, id)
                                        if (tvShare != null) {
                                            id = R.id.tv_title
                                            val tvTitle: TextView? =
                                                ViewBindings.findChildViewById(viewRoot, id)
                                            if (tvTitle != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                val viewRootGroup = viewRoot as ConstraintLayout
                                                // Views are passed by position, so their order has
                                                // to follow the AdDetailBinding constructor's
                                                // parameters.
                                                val binding =
                                                    AdDetailBinding(
                                                        viewRootGroup,
                                                        adView,
                                                        ivBack,
                                                        skeletonLayout,
                                                        tvAbout,
                                                        tvPrivacy,
                                                        tvShare
                                                    )
                                                // The content view is set only once the binding
                                                // exists, so on failure the activity's content is
                                                // left as it was.
                                                activity.setContentView(viewRootGroup)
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
        // Every failed check falls through to here. For example, if tv_privacy is absent, id still
        // holds R.id.tv_privacy, and the message ends with the full resource name in the form
        // package:id/tv_privacy.
        val missingId = viewRoot.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
