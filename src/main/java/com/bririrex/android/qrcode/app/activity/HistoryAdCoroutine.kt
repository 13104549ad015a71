package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import kotlinx.coroutines.delay

internal suspend fun HistoryActivity.historyAdCoroutine() {
    if (!nativeRefreshPending) {
        // Uses a fixed 300 ms wait here rather than AdTimingConfig.INITIAL_DELAY_MS.
        delay(300L)
        nativeRefreshPending = AdManager.showNativeAd(AdPosition.SCAN_RESULT_NATIVE, binding.adView, null)
        if (nativeRefreshPending) {
            binding.adView.show()
        }
    }
    // Same refresh pattern as the create page: stop the job, wait REFRESH_DELAY_MS, start it
    // again.
    adTimeoutJob.cancel()
    delay(AdTimingConfig.REFRESH_DELAY_MS)
    adTimeoutJob.start()
}
