/*
 * Inflates the main layout by hand, finds each required child view by ID, and wraps seven of them
 * in a CoverAdBinding. It makes the inflated root the activity's content and then returns the
 * binding. Every lookup fails fast: a missing ID ends in a NullPointerException that names the
 * resource, so a layout change shows up when the views are inflated rather than as a later null.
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
import databinding.CoverAdBinding

internal class MainViewBinder(
    private val activity: AppCompatActivity,
): () -> CoverAdBinding {

    override fun invoke(): CoverAdBinding {
        val inflater = activity.layoutInflater
        // Inflated with no parent and not attached, because setContentView below attaches the
        // root.
        val view = inflater.inflate(R.layout.activity_main, null, false)
        // Returns Nothing, so each elvis below yields a non-null view type; getResourceName turns
        // the ID into its full resource name for the message.
        fun missing(id: Int): Nothing {
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val adView = ViewBindings.findChildViewById<TemplateView>(view, R.id.ad_template)
            ?: missing(R.id.ad_template)
        val barLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_bar)
            ?: missing(R.id.cl_bar)
        val createLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_create)
            ?: missing(R.id.cl_create)
        val historyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_history)
            ?: missing(R.id.cl_history)
        val scanLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_scan)
            ?: missing(R.id.cl_scan)
        val historyIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_history)
            ?: missing(R.id.iv_history)
        val menuImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_menu)
            ?: missing(R.id.iv_menu)
        val scanImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_scan)
            ?: missing(R.id.iv_scan)
        val adContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_adview_native)
            ?: missing(R.id.ll_adview_native)
        val loadingLayout = ViewBindings.findChildViewById<SkeletonLayout>(view, R.id.skeletonLayout)
            ?: missing(R.id.skeletonLayout)
        val createText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_create)
            ?: missing(R.id.tv_create)
        // historyText is found by tv_history and scanText by tv_scan. These and several other
        // lookups are checked to exist but are not passed into CoverAdBinding.
        val historyText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_history)
            ?: missing(R.id.tv_history)
        val scanText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_scan)
            ?: missing(R.id.tv_scan)
        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val rootView = view as ConstraintLayout
        // Arguments are positional, so their order must match CoverAdBinding's constructor.
        val binding = CoverAdBinding(
            rootView,
            adView,
            createLayout,
            historyLayout,
            scanLayout,
            menuImage,
            loadingLayout,
        )
        // The content view is set before returning, so the binding's views are already attached
        // when the caller uses them.
        activity.setContentView(rootView)
        return binding
    }
}
