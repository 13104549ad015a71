/*
 * Builds a geo: URI from the latitude and longitude fields and submits it with the given ScanBean
 * through CreateActivity.submitContent.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

class GeoEntryListener(
    private val activity: CreateActivity,
    private val scan: ScanBean,
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Fields 12.5 and 3 give geo:12.5,3.
        val text =
            "geo:" + activity.binding.editPositionLat.text.toString() + "," + activity.binding.editPositionLng.text.toString()
        CreateActivity.submitContent(activity, text, scan)
    }
}
