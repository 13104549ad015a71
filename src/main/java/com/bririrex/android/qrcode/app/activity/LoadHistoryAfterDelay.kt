package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

suspend fun MoreActivity.loadHistoryAfterDelay() {
    // History loads only after LOAD_DELAY; cancelling the coroutine during the wait skips the
    // load.
    delay(AdTimingConfig.LOAD_DELAY)
    onResumeAd()
}
