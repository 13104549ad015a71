package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import ui.showKeyboard

/**
 * Selects WEP as the Wi-Fi encryption and restyles the three encryption buttons so that only WEP
 * looks selected.
 */
internal class WepSelectClickHandler(private val activity: CreateActivity) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // The stored value is the exact string "WEP", so any code that reads wifiEncryption must
        // expect this spelling.
        activity.wifiEncryption = "WEP"
        activity.binding.label4.setTextColor(activity.resources.getColor(R.color.white))
        activity.binding.label4.setBackgroundResource(R.drawable.bg_wifi_select)
        activity.binding.label5.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.label5.setBackgroundResource(R.drawable.bg_wifi_unselect)
        activity.binding.label3.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.label3.setBackgroundResource(R.drawable.bg_wifi_unselect)

        // The keyboard is opened on the password field because choosing an encryption type implies
        // a password is needed.
        showKeyboard(activity.binding.input16)
    }
}
