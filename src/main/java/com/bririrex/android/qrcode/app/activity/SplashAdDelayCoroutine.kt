package com.bririrex.android.qrcode.app.activity

import config.AdTimingConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdActivity
import com.bririrex.android.qrcode.app.QrApplication
import kotlinx.coroutines.delay

suspend fun SplashActivity.splashAdDelay() {
    delay(AdTimingConfig.cycleDelay)
    // Only acts when both flags are set; adClicked is cleared afterwards, so a second run does
    // nothing until it is set again.
    if (adClicked && QrApplication.fullScreenAdShowing) {
        // Closes the open ad screen after the delay.
        ActivityUtils.finishActivity(AdActivity::class.java)
        adClicked = false
        LogUtils.i(localClassName, adClicked)
    }
}
