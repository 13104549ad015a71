/*
 * On tap, builds a plain-text ACTION_SEND intent that carries the share_text string. The intent is
 * wrapped in a system chooser titled share_subject, so the user picks which app to share with.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.bririrex.android.qrcode.app.R

internal class ShareAppListener(private val activity: MoreActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Because the intent is wrapped in createChooser, the picker is shown on every tap instead
        // of going straight to a default handler.
        ActivityUtils.startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text))
                },
                activity.getString(R.string.share_subject)
            )
        )
    }
}
