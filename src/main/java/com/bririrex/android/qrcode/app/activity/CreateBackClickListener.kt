/*
 * Click handler for an ImageView that hands the tap to the activity's back-press handling.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.ImageView

internal class CreateBackClickListener(
    private val activity: CreateActivity,
) : Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        activity.onBackPressed()
    }
}
