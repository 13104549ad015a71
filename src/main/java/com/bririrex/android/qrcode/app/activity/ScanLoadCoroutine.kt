package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

internal suspend fun ScanActivity.ScanLoadCoroutine() {
    val scanBean = AdTimingConfig.scanBean
    // Same timing as the history load: the scan list is refreshed only after the configured delay.
    delay(AdTimingConfig.delayMillis)
    onResumeAd()
}
