/*
 * Waits AdTimingConfig.delayMillis, then calls CreateItemActivity's onResumeAd on the same
 * coroutine.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

suspend fun CreateItemActivity.createItemDelayCoroutine() {
    delay(AdTimingConfig.delayMillis)
    onResumeAd()
}
