/*
 * Click handler for an ImageView that passes the click on to the history activity's back-press
 * handling.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

class HistoryBackClickListener(private val historyActivity: HistoryActivity) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        historyActivity.onBackPressed()
    }

}
