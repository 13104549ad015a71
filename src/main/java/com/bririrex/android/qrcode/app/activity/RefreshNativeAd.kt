package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

suspend fun MoreActivity.refreshNativeAd() {
    // The native ad is loaded only until it succeeds once; the timer is restarted every time
    if (!nativeAdLoaded) {
        delay(AdTimingConfig.LOAD_DELAY)
        nativeAdLoaded = AdManager.loadNative(AdPosition.HISTORY_RESULT_NATIVE, binding.adContainer, null)
        // The view is refreshed only when the load reports success.
        if (nativeAdLoaded) binding.nativeAdView.refresh()
    }
    // Cancelled and restarted after RESTART_DELAY on every call, whether or not an ad was loaded.
    adTimer.cancel()
    delay(AdTimingConfig.RESTART_DELAY)
    adTimer.start()
}
