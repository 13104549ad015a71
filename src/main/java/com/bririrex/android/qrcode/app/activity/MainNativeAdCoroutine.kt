/*
 * Shows the home screen native ad after a configured delay, and only while the main activity is on
 * top. Once the activity's nativeAdShown flag is true, later calls skip the request. Every call
 * that passes the top check then restarts the activity's ad timer after a second delay. Last, it
 * hides or shows the skeleton depending on whether the home native slot may show ads.
 */
package com.bririrex.android.qrcode.app.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bririrex.android.qrcode.app.xads.AdHelper
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import ui.show
import kotlinx.coroutines.delay

suspend fun MainActivity.loadNativeAd() {
    // This check comes before any delay, so a call made while another screen is on top leaves the
    // timer and skeleton untouched.
    if (ActivityUtils.getTopActivity() !is MainActivity) {
        return
    }
    delay(AdTimingConfig.nativeAdDelay)
    if (!nativeAdShown) {
        val adView = binding.adView
        val skeletonLayout = binding.skeleton
        nativeAdShown = AdManager.showNativeAd(
            AdPosition.HOME_NATIVE,
            adView, null
        )
        if (nativeAdShown) {
            LogUtils.i("ADS_N_", "showNativeAd", nativeAdShown)
            binding.skeleton.showOriginal()
        }
    }
    adTimer.cancel()
    delay(AdTimingConfig.timerRestartDelay)
    adTimer.start()

    if (!AdHelper.canShowAd(AdPosition.HOME_NATIVE)) {
        binding.skeleton.visibility = View.GONE
    } else {
        show(binding.skeleton)
    }
}
