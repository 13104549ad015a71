/*
 * Waits AdTimingConfig.LOAD_DELAY, then asks AdManager to preload an ad of the given type for the
 * given position. Cancelling the coroutine during the wait skips the preload.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import kotlinx.coroutines.delay

suspend fun loadAdAfterDelay(type: AdType, loadPosition: AdPosition) {
    delay(AdTimingConfig.LOAD_DELAY)
    AdManager.preloadAd(type, loadPosition)
}
