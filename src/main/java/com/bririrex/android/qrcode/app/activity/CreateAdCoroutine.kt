/*
 * Suspending ad routine for the create page: show the native ad once, then pause and restart the
 * ad timer.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * 创建页广告后台协程：
 * 1. 未展示过广告时，等待 [AdTimingConfig.INITIAL_DELAY_MS] 后尝试加载原生广告。
 * 2. 取消计时器，等待 [AdTimingConfig.REFRESH_DELAY_MS] 后重新启动计时器。
 */
internal suspend fun CreateActivity.createAdCoroutine() {
    if (!nativeAdShown) {
        delay(AdTimingConfig.INITIAL_DELAY_MS)
        // Storing the outcome means later runs skip the wait and the load once an ad has shown.
        nativeAdShown = AdManager.showNativeAd(AdPosition.CREATE_NATIVE, binding.adView, null)
        if (nativeAdShown) {
            binding.adView.show()
        }
    }
    // Cancelling first keeps the timer stopped for the whole pause.
    adTimer.cancel()
    delay(AdTimingConfig.REFRESH_DELAY_MS)
    adTimer.start()
}
