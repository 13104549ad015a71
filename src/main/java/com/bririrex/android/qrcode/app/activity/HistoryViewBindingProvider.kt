/*
 * Inflates the history layout, finds its child views by ID, wraps them in a RefreshListBinding and
 * installs the root as the activity's content view. Lookups run top to bottom, and the first
 * missing view throws a NullPointerException naming its resource. The bar, native-ad container and
 * title are looked up only to require that they exist; the binding keeps the rest. Callers get
 * back a binding whose views are already on screen.
 */
package com.bririrex.android.qrcode.app.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.bririrex.android.qrcode.app.R
import databinding.RefreshListBinding
import com.bririrex.android.qrcode.app.xads.TemplateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class HistoryViewBindingProvider(private val activity: AppCompatActivity) : () -> RefreshListBinding {
    override fun invoke(): RefreshListBinding {
        // The layout is inflated with a null parent and attachToRoot false, so the root stays
        // detached until setContentView adds it below.
        val rootView = activity.layoutInflater.inflate(R.layout.activity_history, null, false)

        // Every required child view must exist in the inflated layout
        val adTemplate = ViewBindings.findChildViewById(rootView, R.id.ad_template) as TemplateView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ad_template)))
        val clBar = ViewBindings.findChildViewById(rootView, R.id.cl_bar) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cl_bar)))
        val ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.iv_back)))
        val llAdviewNative = ViewBindings.findChildViewById(rootView, R.id.ll_adview_native) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ll_adview_native)))
        val refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout) as SmartRefreshLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.refreshLayout)))
        val recyclerView = ViewBindings.findChildViewById(rootView, R.id.ryHistory) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ryHistory)))
        val skeletonLayout = ViewBindings.findChildViewById(rootView, R.id.skeletonLayout) as SkeletonLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.skeletonLayout)))
        val tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_title)))

        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // a ClassCastException here.
        val binding = RefreshListBinding(rootView as ConstraintLayout, adTemplate, ivBack, refreshLayout, recyclerView, skeletonLayout)
        // Content is set only after every lookup has succeeded, so a missing view leaves the
        // activity's current content unchanged.
        activity.setContentView(rootView)
        return binding
    }
}
