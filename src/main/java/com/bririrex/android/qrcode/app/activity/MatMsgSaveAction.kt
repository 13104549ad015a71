/*
 * Reads the address, subject and body fields of the create screen, joins them into a MATMSG string
 * and hands it, with the scan record, to the create screen's submit step.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

// 保存 MATMSG 类型二维码
class MatMsgSaveAction(private val activity: CreateActivity, private val scan: ScanBean) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        with(activity.binding) {
            val to = editEAddress.text.toString()
            val sub = editETheme.text.toString()
            val body = editEInformation.text.toString()

            val result = buildString {
                append("MATMSG:")
                appendField("TO:", to)
                appendField("SUB:", sub)
                appendField("BODY:", body)
                // A final semicolon ends the whole record after the three fields.
                append(";")
            }
            CreateActivity.submitContent(activity, result, scan)
        }

    }
}
