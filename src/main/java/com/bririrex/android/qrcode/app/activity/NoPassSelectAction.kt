package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import util.ViewUtils

/**
 * Selects the open-network option: sets the encryption type to "nopass", highlights this button
 * and resets the WPA and WEP buttons to the unselected look.
 */
class NoPassSelectAction(private val activity: CreateActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.encryptionType = "nopass"
        activity.viewBind.noPassButton.setTextColor(activity.resources.getColor(R.color.white))
        activity.viewBind.noPassButton.setBackgroundResource(R.drawable.bg_wifi_select)
        activity.viewBind.wpaButton.setTextColor(activity.resources.getColor(R.color.text))
        activity.viewBind.wpaButton.setBackgroundResource(R.drawable.bg_wifi_unselect)
        activity.viewBind.wepButton.setTextColor(activity.resources.getColor(R.color.text))
        activity.viewBind.wepButton.setBackgroundResource(R.drawable.bg_wifi_unselect)
        // The keyboard is still opened on the password field after selecting.
        ViewUtils.showKeyboard(activity.viewBind.editWifiPassword)
    }
}
