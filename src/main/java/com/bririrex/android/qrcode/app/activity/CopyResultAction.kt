/*
 * Copies the result screen's text to the clipboard and shows a short "Copied" toast when the copy
 * button is tapped.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils

// 复制按钮点击
class CopyResultAction(private val activity: ResultActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Does nothing when the result text is null.
        activity.resultText?.let {
            ClipboardUtils.copyText(it)
            ToastUtils.showShort("Copied")
        }
    }
}
