/*
 * Starts MoreActivity from MainActivity through an explicit Intent each time it is invoked with
 * the tapped ImageView.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.widget.ImageView

internal class OpenMoreClickHandler(private val activity: MainActivity) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        activity.startActivity(Intent(activity, MoreActivity::class.java))
    }
}
