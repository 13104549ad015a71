package com.bririrex.android.qrcode.app.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.navigation.NavigationView

/** A navigation view as wide as the screen. */
class FullScreenNavigationView(context: Context, attrs: AttributeSet?) : NavigationView(context, attrs) {

    /** Sets the view's layout width to the screen's width; a layout is requested only when it changes. */
    fun setFullScreenWidth(context: Context) {
        val width = context.resources.displayMetrics.widthPixels
        // The view needs layout params here, as it has after inflation; without them this throws.
        if (layoutParams.width != width) {
            layoutParams.width = width
            requestLayout()
        }
    }
}
