/*
 * Waits AdTimingConfig.delayMillis, then calls onResumeAd on the history activity.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

internal suspend fun HistoryActivity.historyDelayCoroutine() {
    delay(AdTimingConfig.delayMillis)
    onResumeAd()
}
