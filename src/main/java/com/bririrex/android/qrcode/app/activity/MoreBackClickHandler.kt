/*
 * Image-view click handler that runs the owning MoreActivity's back-press handling, ignoring the
 * clicked view.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

class MoreBackClickHandler(private val activity: MoreActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        activity.onBackPressed()
    }
}
