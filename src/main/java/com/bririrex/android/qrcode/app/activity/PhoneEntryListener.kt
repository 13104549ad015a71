package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean
import phone.PhoneNumberFormatter

internal class PhoneEntryListener(private val activity: CreateActivity, private val scan: ScanBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        CreateActivity.Companion.saveScan(
            activity,
            "tel:${PhoneNumberFormatter(activity.binding.phoneInput.text.toString()).formatted}",
            scan
        )
    }
}
