package com.bririrex.android.qrcode.app.activity

import android.widget.TextView
import com.bririrex.android.qrcode.app.dao.ScanBean

class WifiConfigAction(private val activity: CreateActivity, private val scan: ScanBean) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val authType: String = activity.wifiEncryption
        val ssid: String = activity.binding.editWifiName.text.toString()
        val password: String = activity.binding.editWifiPassword.text.toString()
        // Builds a Wi-Fi QR payload, for example "WIFI:T:WPA;S:Home;P:secret;" when appendField
        // writes "key value;". The hidden-network field is passed null. The SSID and password
        // have '\', ';', ',', '"' and ':' escaped with a backslash, so they cannot split the payload.
        val escaped = Regex("([\\\\;,\":])")
        val content = StringBuilder()
            .append("WIFI:")
            .appendField("T:", authType)
            .appendField("S:", ssid.replace(escaped, "\\\\$1"))
            .appendField("P:", password.replace(escaped, "\\\\$1"))
            .appendField("H:", null)
            .append(";")
            .toString()

        CreateActivity.submitContent(activity, content, scan)
    }
}

/** Appends one "KEY:value;" field of a QR payload; a null value gives an empty field. */
internal fun StringBuilder.appendField(key: String, value: String?): StringBuilder =
    append(key).append(value ?: "").append(";")
