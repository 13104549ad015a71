package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean
import phone.PhoneNumberFormatter

internal class PhoneEntryListener(private val activity: CreateActivity, private val scan: ScanBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        CreateActivity.submitContent(
            activity,
            "tel:${PhoneNumberFormatter(activity.binding.input8.text.toString()).formatted}",
            scan
        )
    }
}
