/*
 * History-page ad routine with the same steps as the create page: show the native ad once, then
 * pause and restart the ad timer.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import kotlinx.coroutines.delay

internal suspend fun HistoryActivity.historyAdCoroutine() {
    if (!nativeAdShown) {
        // The same short wait as the create page before the first show.
        delay(AdTimingConfig.INITIAL_DELAY_MS)
        nativeAdShown = AdManager.showNativeAd(AdPosition.SCAN_RESULT_NATIVE, binding.adView, null)
        if (nativeAdShown) {
            binding.adView.show()
        }
    }
    // Runs on every call, whether or not an ad was shown.
    adTimer.cancel()
    delay(AdTimingConfig.REFRESH_DELAY_MS)
    adTimer.start()
}
