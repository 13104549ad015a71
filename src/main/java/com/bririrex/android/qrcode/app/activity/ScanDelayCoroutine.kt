package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * If the coroutine is cancelled during the wait, onResumeAd is skipped.
 */
internal suspend fun ScanActivity.scanDelayCoroutine() {
    // Same timing as the history screen: the native ad is refreshed only after the configured delay.
    delay(AdTimingConfig.delayMillis)
    onResumeAd()
}
