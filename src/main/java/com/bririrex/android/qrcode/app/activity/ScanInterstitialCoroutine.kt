/*
 * Waits the initial delay, then asks AdManager to show the scan-result interstitial on this
 * activity, reporting through a ScanAdCallback built with this activity and 0.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import kotlinx.coroutines.delay

/**
 * 扫描结果插屏广告后台协程。
 *
 * 先等待 [AdTimingConfig.INITIAL_DELAY_MS]，然后展示插屏广告。
 */
internal suspend fun ScanActivity.scanInterstitialCoroutine() {
    delay(AdTimingConfig.INITIAL_DELAY_MS)
    AdManager.showInterstitial(
        AdPosition.SCAN_RESULT_INTER,
        this,
        false,
        ScanAdCallback(this, 0),
    )
}
