package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * Runs onResumeAd once after the wait; it does not repeat.
 */
suspend fun MoreActivity.moreDelayCoroutine() {
    // The native ad refreshes only after LOAD_DELAY; cancelling the coroutine during the wait skips the
    // refresh.
    delay(AdTimingConfig.LOAD_DELAY)
    onResumeAd()
}
