/*
 * On tap, runs the phone field's text through PhoneNumberFormatter, prefixes the result with tel:
 * and submits that string, together with the scan record, to CreateActivity.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean
import phone.PhoneNumberFormatter

internal class PhoneEntryListener(private val activity: CreateActivity, private val scan: ScanBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        CreateActivity.submitContent(
            activity,
            "tel:${PhoneNumberFormatter(activity.binding.editPhone.text.toString()).formatted}",
            scan
        )
    }
}
