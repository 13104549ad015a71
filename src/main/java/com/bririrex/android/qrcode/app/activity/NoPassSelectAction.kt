/*
 * Marks the no-password Wi-Fi choice: sets the activity's wifiEncryption to nopass and restyles
 * the three encryption TextViews so only None looks selected.
 */
package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import com.blankj.utilcode.util.KeyboardUtils

class NoPassSelectAction(private val activity: CreateActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.wifiEncryption = "nopass"
        // Each option gets both a text color and a background, so all three are set here; skipping
        // one would leave a prior selection highlighted.
        activity.binding.tvWifiNone.setTextColor(activity.resources.getColor(R.color.white))
        activity.binding.tvWifiNone.setBackgroundResource(R.drawable.bg_wifi_select)
        activity.binding.tvWifiWpa.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiWpa.setBackgroundResource(R.drawable.bg_wifi_unselect)
        activity.binding.tvWifiWep.setTextColor(activity.resources.getColor(R.color.text))
        activity.binding.tvWifiWep.setBackgroundResource(R.drawable.bg_wifi_unselect)
        // An open network needs no password, so the keyboard is closed instead of opened on it.
        KeyboardUtils.hideSoftInput(activity.binding.editWifiPassword)
    }
}
