package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

internal suspend fun HistoryActivity.HistoryLoadCoroutine() {
    val scanBean = AdTimingConfig.scanBean
    // Refreshes only after the configured delay has passed.
    delay(AdTimingConfig.delayMillis)   // ★ 延时后执行逻辑
    onResumeAd()
}
