package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

/**
 * Click lambda of CreateActivity that creates a code from the entered text.
 */
internal class AppLinkEntryListener(
    private val activity: CreateActivity,
    private val scan: ScanBean
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        // Same call as the save action: reads the text at click time and passes the same scan
        // bean.
        CreateActivity.submitContent(
            activity,
            activity.binding.editUrl.text.toString(),
            scan
        )
    }
}
