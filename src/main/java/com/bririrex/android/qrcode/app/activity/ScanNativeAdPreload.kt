/*
 * After the configured ad delay, passes the supplied ad type and position to AdManager's preload.
 * Because run is suspending, a coroutine must call it.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import config.AdTimingConfig
import kotlinx.coroutines.delay

class ScanNativeAdPreload(private val type: AdType, private val loadPosition: AdPosition) {
    suspend fun run() {
        delay(AdTimingConfig.delayMillis)
        AdManager.preloadAd(type, loadPosition)
    }
}
