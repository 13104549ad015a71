package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

/**
 * Shows the native ad only once per activity; the flag is set only when the show succeeds.
 */
suspend fun CreateItemActivity.createItemAdCoroutine() {
    if (!nativeRefreshPending) {
        delay(AdTimingConfig.delayMillis)
        nativeRefreshPending = AdManager.showNativeAd(AdPosition.CREATE_NATIVE, binding.adView, null)
        if (nativeRefreshPending) {
            binding.adView.show()
        }
    }
    // Holds the timeout job back for the back-press delay before starting it.
    adTimeoutJob.cancel()
    delay(AdTimingConfig.backDelayMillis)
    adTimeoutJob.start()
}
