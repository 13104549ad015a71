/*
 * Waits AdTimingConfig.delayMillis, then calls CreateActivity's onResumeAd on the same coroutine.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

suspend fun CreateActivity.createActivityDelayCoroutine() {
    delay(AdTimingConfig.delayMillis)
    onResumeAd()
}
