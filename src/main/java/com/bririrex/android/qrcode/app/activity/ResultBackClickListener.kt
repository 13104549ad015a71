/*
 * Click handler for an ImageView that passes the click on to the result activity's back-press
 * handling.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

class ResultBackClickListener(private val resultActivity: ResultActivity) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        resultActivity.onBackPressed()
    }
}
