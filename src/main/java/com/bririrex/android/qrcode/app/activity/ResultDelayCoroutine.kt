package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * Coroutine of ResultActivity: waits the configured delay, then notifies the activity.
 */
internal class ResultDelayCoroutine(
    private val activity: ResultActivity
) {

    suspend fun run() {
        delay(AdTimingConfig.delayMillis)
        // Runs only if the coroutine is not cancelled during the delay.
        activity.onResumeAd()
    }
}
