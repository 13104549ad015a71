package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

/**
 * Click lambda of CreateActivity that creates a code from the entered text.
 */
internal class UrlEntryListener(
    private val activity: CreateActivity,
    private val scan: ScanBean
) : (TextView) -> Unit {

    /**
     * Every click submits into the same ScanBean given at construction.
     */
    override fun invoke(view: TextView) {
        // Reads the current text at click time, so empty input is passed through as an empty
        // string.
        CreateActivity.submitContent(
            activity,
            activity.binding.editUrl.text.toString(),
            scan
        )
    }
}
