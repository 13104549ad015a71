package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * Coroutine that waits the configured delay, then requests the create-screen interstitial ad.
 */
internal class InterstitialDelayCoroutine {

    suspend fun run() {
        // Uses the same delay setting as the result screen; cancelling during the wait skips the
        // ad request.
        delay(AdTimingConfig.delayMillis)
        AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.CREATE_ENTER_INTER)
    }
}
