package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdActivity
import com.bririrex.android.qrcode.app.QrApplication
import com.bririrex.android.qrcode.app.dao.ScanBean
import kotlinx.coroutines.delay

suspend fun SplashActivity.splashAdDelay() {
    val originBean: ScanBean? = AdTimingConfig.scanBean
    delay(AdTimingConfig.cycleDelay)
    // Only acts when both flags are set; navigated is cleared afterwards, so a second run does
    // nothing until it is set again.
    if (navigated && QrApplication.fullScreenAdShowing) {
        // Closes the open ad screen after the delay.
        ActivityUtils.finishActivity(AdActivity::class.java)
        navigated = false
        LogUtils.i(localClassName, navigated)
    }
}
