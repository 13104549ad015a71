package com.bririrex.android.qrcode.app.activity

import com.tencent.mmkv.MMKV
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import kotlinx.coroutines.delay
import config.AdTimingConfig

// Shows the open ad after a delay, only when the stored show counter is above 2.
internal suspend fun openAdAfterDelay() {
    // Reads the stored show counter under "key_ads_show_times"; only a value of 3 or more passes
    // this check.
    if (MMKV.defaultMMKV().decodeInt("key_ads_show_times") > 2) {
        // Suspends instead of blocking, so cancelling the calling coroutine during the wait also
        // skips the ad.
        delay(AdTimingConfig.delayMillis)
        AdManager.preloadAd(AdType.OPENAD, AdPosition.OPEN)
    }
}
