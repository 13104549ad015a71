package com.bririrex.android.qrcode.app.activity

import adconfig.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

suspend fun ScanActivity.loadScanNativeAd() {
    // Tries to show the native ad only once; after a success adShown stays true and later calls
    // skip straight to the timer restart.
    if (!adShown) {
        delay(AdTimingConfig.interstitialDelay)
        adShown = AdManager.showAd(AdPosition.SCAN_RESULT_NATIVE, viewModel.adContainer, null)
        if (adShown) {
            viewModel.adHolder.show()
        }
    }
    // The timer is stopped during cycleDelay and restarted afterwards, so every call pushes its
    // next cycle back.
    adTimer.cancel()
    delay(AdTimingConfig.cycleDelay)
    adTimer.start()
}
