/*
 * Suspends for the configured ad delay, then asks the main activity to run its resume-ad step.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import kotlinx.coroutines.delay

class MainDelayedAction(private val activity: MainActivity) {
    suspend fun run() {
        delay(AdTimingConfig.delayMillis)
        activity.onResumeAd()
    }
}
