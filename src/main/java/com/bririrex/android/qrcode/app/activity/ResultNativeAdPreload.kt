/*
 * Waits for the configured ad delay, then asks AdManager to preload an ad of the given type for
 * the given position. It must run inside a coroutine.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import config.AdTimingConfig
import kotlinx.coroutines.delay

class ResultNativeAdPreload(private val type: AdType, private val loadPosition: AdPosition) {
    suspend fun run() {
        delay(AdTimingConfig.delayMillis)
        AdManager.preloadAd(type, loadPosition)
    }
}
