/*
 * On tap, submits the text field's contents unchanged, together with the scan record, to
 * CreateActivity.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

internal class TextEntryListener(private val activity: CreateActivity, private val scan: ScanBean) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        CreateActivity.submitContent(activity, activity.binding.editText.text.toString(), scan)
    }
}
