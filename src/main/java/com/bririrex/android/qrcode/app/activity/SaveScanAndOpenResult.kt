/*
 * Puts the scan in the shared AdTimingConfig slot and stamps its id with the current time in
 * milliseconds. It then saves the scan to the database, opens ResultActivity and finishes this
 * screen.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.dao.ScanBean
import config.AdTimingConfig

suspend fun CreateActivity.saveScanAndOpenResult(scanBean: ScanBean) {
    AdTimingConfig.scanBean = scanBean
    scanBean.id = System.currentTimeMillis()
    DatabaseManager.getDb().createAppDao().save(scanBean)
    ResultActivity.start(this, "CreateActivity")
    finish()
}
