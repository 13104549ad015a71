/*
 * On tap, combines the phone and message fields into an smsto string and submits it with the scan
 * record.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

internal class SmsEntryListener(private val activity: CreateActivity, private val scan: ScanBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Both fields are inserted as typed. For example, phone 555 and message hi give
        // smsto:555:hi.
        val smsContent = "smsto:${activity.binding.editSmsPhone.text}:${activity.binding.editSmsMessage.text}"
        CreateActivity.submitContent(activity, smsContent, scan)
    }
}
