/*
 * Unless nativeAdShown is set, waits delayMillis, requests the CREATE_NATIVE ad into adView and
 * shows the view on success.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

suspend fun CreateItemActivity.createItemAdCoroutine() {
    if (!nativeAdShown) {
        delay(AdTimingConfig.delayMillis)
        nativeAdShown = AdManager.showNativeAd(AdPosition.CREATE_NATIVE, binding.adView, null)
        if (nativeAdShown) {
            binding.adView.show()
        }
    }
    // Runs on every call; restarts adTimer after backDelayMillis.
    adTimer.cancel()
    delay(AdTimingConfig.backDelayMillis)
    adTimer.start()
}
