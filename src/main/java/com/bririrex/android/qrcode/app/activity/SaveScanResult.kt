/*
 * Classifies a scanned code's text into a type and a subtype, saves it as a ScanBean and opens
 * ResultActivity. A null result or empty text only shows a toast. Text that contains a URL and has
 * no known payload prefix takes the link branch. Otherwise the prefix picks the type.
 */
package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.dao.ScanBean
import config.AdTimingConfig

internal suspend fun ScanActivity.saveScanResult(result: Result?) {
    val resultString = result?.text ?: ""
    if (result == null || resultString.isEmpty()) {
        ToastUtils.showShort("QR Code not found!")
        return
    }

    val urlRegex = Regex("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
    val typeId: Int
    val typeChildId: Int
    // A URL inside a payload with a type prefix (a contact's or e-mail's field) keeps that type.
    val prefixes = listOf("WIFI:", "MATMSG:", "mailto:", "smsto:", "geo:", "tel:", "BEGIN:VCARD")
    // Prefixes are compared ignoring case, and the URL may appear anywhere in the text.
    if (urlRegex.containsMatchIn(resultString) && prefixes.none { resultString.startsWith(it, true) }) {
        typeChildId = when {
            resultString.contains("www.facebook.com") -> 90001
            resultString.contains("www.Instagram.com") -> 90002
            resultString.contains("www.twitter.com") -> 90003
            resultString.contains("www.youtube.com") || resultString.startsWith("vnd.youtube://") -> 90004
            resultString.contains("www.whatsapp.com") -> 90005
            else -> 20000
        }
        // Links that match no social site are stored as plain URLs
        typeId = if (typeChildId == 20000) 20000 else 90000
    } else {
        // Example: tel:123 contains no URL, so typeId and typeChildId are both 70000; text with no
        // known prefix gets 10000, and MATMSG: and mailto: share 40000.
        typeId = when {
            resultString.startsWith("WIFI:", true) -> 30000
            resultString.startsWith("MATMSG:", true) -> 40000
            resultString.startsWith("mailto:", true) -> 40000
            resultString.startsWith("smsto:", true) -> 50000
            resultString.startsWith("geo:", true) -> 60000
            resultString.startsWith("tel:", true) -> 70000
            resultString.startsWith("BEGIN:VCARD", true) -> 80000
            else -> 10000
        }
        typeChildId = typeId
    }

    val scanBean = ScanBean().apply {
        // The id is the save time in milliseconds.
        setId(System.currentTimeMillis().toLong())
        isScan = true
        setTypeId(typeId)
        setTypeChildId(typeChildId)
        setText(resultString)
        // A result with no format is stored as QR_CODE.
        setFormat(result.barcodeFormat ?: BarcodeFormat.QR_CODE)
    }
    // The bean is kept in AdTimingConfig.scanBean and also saved to the database, both before
    // ResultActivity starts.
    AdTimingConfig.scanBean = scanBean
    DatabaseManager.getDb().createAppDao().save(scanBean)
    ResultActivity.start(this, "ScanActivity")
}
