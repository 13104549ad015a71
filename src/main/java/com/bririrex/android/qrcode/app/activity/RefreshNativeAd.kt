package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

suspend fun MoreActivity.refreshNativeAd() {
    // The native ad is loaded only until it succeeds once; the timer is restarted every time
    if (!nativeAdShown) {
        delay(AdTimingConfig.LOAD_DELAY)
        nativeAdShown = AdManager.showNativeAd(AdPosition.HISTORY_RESULT_NATIVE, binding().adView, null)
        // The view is refreshed only when the load reports success.
        if (nativeAdShown) binding().skeleton.showOriginal()
    }
    // Cancelled and restarted after RESTART_DELAY on every call, whether or not an ad was loaded.
    adTimer.cancel()
    delay(AdTimingConfig.RESTART_DELAY)
    adTimer.start()
}
