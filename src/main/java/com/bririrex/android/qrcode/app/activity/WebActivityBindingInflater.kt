/*
 * Inflates the web activity's layout and checks that four required child views exist. It then
 * builds an ImageItemBinding from the root, the back icon and the web content container, and sets
 * the root as the activity's content view. The checks run in a fixed order: bar, back icon, title,
 * content. The first missing view stops the method with a NullPointerException that names that
 * resource, so setContentView runs only when all four views are found.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bririrex.android.qrcode.app.R
import databinding.ImageItemBinding

internal class WebActivityBindingInflater(
    private val activity: AppCompatActivity,
) : Function0<ImageItemBinding> {

    override fun invoke(): ImageItemBinding {
        // With no parent and attachToRoot false, the view stays detached until setContentView adds
        // it.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_web, null, false)
        val clBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_bar)
        if (clBar != null) {
            val ivBack = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_back)
            if (ivBack != null) {
                val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title)
                if (tvTitle != null) {
                    val webviewContent = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.webview_content)
                    if (webviewContent != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other root type throws ClassCastException here.
                        val root = rootView as ConstraintLayout
                        // The bar and title views are checked for presence but are not passed to
                        // the binding.
                        val binding = ImageItemBinding(root, ivBack, webviewContent)
                        activity.setContentView(root)
                        return binding
                    }
                    // getResourceName turns the numeric ID into its readable resource name for the
                    // error message.
                    val missingId = rootView.resources.getResourceName(R.id.webview_content)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
                val missingId = rootView.resources.getResourceName(R.id.tv_title)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val missingId = rootView.resources.getResourceName(R.id.iv_back)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val missingId = rootView.resources.getResourceName(R.id.cl_bar)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
