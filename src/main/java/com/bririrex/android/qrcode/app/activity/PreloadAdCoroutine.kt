/*
 * Suspends for delayMillis, then asks AdManager to preload the given ad type and position; unlike
 * loadAdCoroutine it checks no Job.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import kotlinx.coroutines.delay

suspend fun preloadAdCoroutine(adType: AdType, adPosition: AdPosition) {
    delay(AdTimingConfig.delayMillis)
    AdManager.preloadAd(adType, adPosition)
}
