/*
 * Cancels the timer, pauses 1500 ms, restarts it, then finishes any AdActivity still in the stack
 * and clears nativeAdShown before calling onResumeAd.
 */
package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.delay

suspend fun ChangeActivity.changeRestartCoroutine() {
    timer.cancel()
    delay(1500)
    timer.start()
    LogUtils.i("CHANGE", "onNewIntent")
    if (ActivityUtils.isActivityExistsInStack(AdActivity::class.java)) {
        ActivityUtils.finishActivity(AdActivity::class.java)
    }
    nativeAdShown = false
    onResumeAd()
}
