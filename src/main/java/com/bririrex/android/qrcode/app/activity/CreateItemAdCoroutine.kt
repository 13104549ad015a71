package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay

/**
 * Shows the native ad only once per activity; the flag is set only when the show succeeds.
 */
suspend fun CreateItemActivity.createItemAdCoroutine() {
    if (!adShown) {
        delay(AdTimingConfig.delayMillis)
        adShown = AdManager.showNative(AdPosition.CREATE_NATIVE, viewBind.adController, null)
        if (adShown) {
            viewBind.nativeAd.show()
        }
    }
    // Holds the timeout job back for the back-press delay before starting it.
    adTimeoutJob.cancel()
    delay(AdTimingConfig.backDelayMillis)
    adTimeoutJob.start()
}
