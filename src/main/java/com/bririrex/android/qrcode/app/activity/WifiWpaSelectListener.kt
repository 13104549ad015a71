package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import utils.ViewUtils

internal class WifiWpaSelectListener(
    private val activity: CreateActivity,
) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        // Records the selected encryption as "WPA" before restyling the buttons.
        activity.wifiEncryption = "WPA"

        // The WPA button gets the selected colours, and the other two get the unselected colours,
        // so only one option looks active.
        activity.viewBind.wpaButton.setTextColor(activity.resources.getColor(R.color.white))
        activity.viewBind.wpaButton.setBackgroundResource(R.drawable.bg_wifi_select)

        activity.viewBind.wepButton.setTextColor(activity.resources.getColor(R.color.text))
        activity.viewBind.wepButton.setBackgroundResource(R.drawable.bg_wifi_unselect)

        activity.viewBind.nopassButton.setTextColor(activity.resources.getColor(R.color.text))
        activity.viewBind.nopassButton.setBackgroundResource(R.drawable.bg_wifi_unselect)

        // Opens the keyboard on the password field, since WPA takes a password.
        ViewUtils.showKeyboard(activity.viewBind.editWifiPassword)
    }
}
