/*
 * Invoked with an ImageView, it forwards to CreateItemActivity's onBackPressed; the view is
 * ignored.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

class CloseImageClickAction(private val activity: CreateItemActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        activity.onBackPressed()
    }
}
