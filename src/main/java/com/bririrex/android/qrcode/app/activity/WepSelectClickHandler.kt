/*
 * Selects WEP in the Wi-Fi form by storing "WEP" in the activity's wifiEncryption. The WEP label
 * gets white text and the selected background, while the WPA and None labels get the text color
 * and the unselected background. It then shows the keyboard on the Wi-Fi password field.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import ui.showKeyboard

internal class WepSelectClickHandler(private val activity: CreateActivity) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        activity.wifiEncryption = "WEP"
        activity.binding.tvWifiWep.setTextColor(activity.resources.getColor(R.color.white))
        activity.binding.tvWifiWep.setBackgroundResource(R.drawable.bg_wifi_select)
        activity.binding.tvWifiWpa.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiWpa.setBackgroundResource(R.drawable.bg_wifi_unselect)
        activity.binding.tvWifiNone.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiNone.setBackgroundResource(R.drawable.bg_wifi_unselect)

        showKeyboard(activity.binding.editWifiPassword)
    }
}
