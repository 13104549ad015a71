/*
 * Forwards a click on an ImageView to the given ScanActivity's onBackPressed, ignoring the view
 * itself.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

internal class BackButtonClickHandler(
    private val activity: ScanActivity
) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        activity.onBackPressed()
    }
}
