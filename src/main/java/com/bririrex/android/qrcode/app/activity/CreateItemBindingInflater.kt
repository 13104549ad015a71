/*
 * Inflates R.layout.activity_create_item, checks that each required view exists, and installs it
 * as the activity's content view. invoke checks the IDs one at a time in a fixed order. It builds
 * a RecyclerAdBinding from the root and four of the found views, and throws at the first missing
 * view, naming its resource.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.TemplateView
import databinding.RecyclerAdBinding

internal class CreateItemBindingInflater(
    private val activity: AppCompatActivity
) : () -> RecyclerAdBinding {
    override fun invoke(): RecyclerAdBinding {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent and not attached, so the layout's own root becomes the binding's
        // root.
        val view = layoutInflater.inflate(R.layout.activity_create_item, null, false)
        // Every view the binding relies on must be present in the inflated layout
        var id = R.id.ad_template
        val adTemplate = ViewBindings.findChildViewById<TemplateView>(view, id)
        if (adTemplate != null) {
            id = R.id.cl_bar
            // cl_bar, ll_adview_native and tv_title are only checked for presence and are not
            // passed to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivBack != null) {
                    id = R.id.ll_adview_native
                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                        id = R.id.ry_create
                        val ryCreate = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (ryCreate != null) {
                            id = R.id.skeletonLayout
                            val skeletonLayout = ViewBindings.findChildViewById<SkeletonLayout>(view, id)
                            if (skeletonLayout != null) {
                                id = R.id.tv_title
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    // The cast requires the layout's root view to be a
                                    // ConstraintLayout.
                                    val root = view as ConstraintLayout
                                    val inflate = RecyclerAdBinding(root, adTemplate, ivBack, ryCreate, skeletonLayout)
                                    // The content view is set only after every check has passed,
                                    // so a layout with a missing view throws before the screen
                                    // changes.
                                    activity.setContentView(root)
                                    return inflate
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
