/*
 * Shares the current scan's text through the system chooser, using a plain-text ACTION_SEND intent
 * titled by share_subject.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.bririrex.android.qrcode.app.R

class ShareTextAction(private val activity: ResultActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // With a null scanBean the tap does nothing; inside apply, text is the ScanBean's, not the
        // tapped TextView's.
        activity.scanBean?.apply {
            val shareIntent = Intent().apply {
                this.action = Intent.ACTION_SEND
                this.type = "text/plain"
                this.putExtra(Intent.EXTRA_TEXT, text)
            }
            ActivityUtils.startActivity(
                Intent.createChooser(
                    shareIntent,
                    activity.getString(R.string.share_subject)
                )
            )
        }
    }
}
