/*
 * After delayMillis, asks AdManager to preload the given ad type and position.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.loadAdCoroutine(
    adType: AdType,
    adPosition: AdPosition,
) {
    // A context with no Job counts as active; cancelling the calling coroutine during the
    // cancellable delay skips preloadAd.
    if (coroutineContext[Job]?.isActive ?: true) {
        delay(AdTimingConfig.delayMillis)
        AdManager.preloadAd(adType, adPosition)
    }
}
