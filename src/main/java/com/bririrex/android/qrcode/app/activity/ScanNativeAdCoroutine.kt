package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

suspend fun ScanActivity.loadScanNativeAd() {
    // Tries to show the native ad only once; after a success nativeAdShown stays true and later calls
    // skip straight to the timer restart.
    if (!nativeAdShown) {
        delay(AdTimingConfig.interstitialDelay)
        nativeAdShown = AdManager.showNativeAd(AdPosition.SCAN_RESULT_NATIVE, getBinding().adView, null)
        if (nativeAdShown) {
            getBinding().adView.show()
        }
    }
    // The timer is stopped during cycleDelay and restarted afterwards, so every call pushes its
    // next cycle back.
    adTimer.cancel()
    delay(AdTimingConfig.cycleDelay)
    adTimer.start()
}
