/*
 * Opens the privacy policy page in WebActivity when the bound text view is tapped.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView

internal class PrivacyPolicyListener(private val activity: MoreActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        WebActivity.start(activity, "https://privacy.example/privacyPolicy.html")
    }
}
