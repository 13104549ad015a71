/*
 * Click handler that selects WPA as the Wi-Fi encryption on the create screen. It stores the
 * choice on the activity and restyles the three encryption options so only WPA looks selected. It
 * then opens the keyboard on the password field.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import ui.showKeyboard

internal class WifiWpaSelectListener(
    private val activity: CreateActivity,
) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        activity.wifiEncryption = "WPA"

        activity.binding.tvWifiWpa.setTextColor(activity.resources.getColor(R.color.white))
        activity.binding.tvWifiWpa.setBackgroundResource(R.drawable.bg_wifi_select)

        // Both other options are reset on every click, so the result is the same whichever option
        // was selected before.
        activity.binding.tvWifiWep.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiWep.setBackgroundResource(R.drawable.bg_wifi_unselect)

        activity.binding.tvWifiNone.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiNone.setBackgroundResource(R.drawable.bg_wifi_unselect)

        showKeyboard(activity.binding.editWifiPassword)
    }
}
