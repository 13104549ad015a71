/*
 * Preloads the hot-splash interstitial ad, after waiting the configured interstitial delay, but
 * only once the stored ad show count exceeds 2; a missing count reads as 0 and skips.
 */
package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.tencent.mmkv.MMKV
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import kotlinx.coroutines.delay

suspend fun preloadInterstitial() {
    if (MMKV.defaultMMKV().decodeInt("key_ads_show_times") > 2){delay(AdTimingConfig.interstitialDelay)
        AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.SPLASH_HOT_INTER)}

}
