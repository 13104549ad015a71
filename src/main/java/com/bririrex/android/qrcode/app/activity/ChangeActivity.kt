/*
 * Handles the return from the background. initView shows the skeleton placeholder and starts
 * timer. The companion's showAd and launchRedirectToMain are the entry points for showing the ad
 * and for going to the home screen. showAd takes the app-open ad for OPENAD and the
 * SPLASH_HOT_INTER interstitial for any other type, each with a ChangeActivityAdListener tagged 0
 * or 1. A new intent, a resume and a skipped native load each launch their work in lifecycleScope,
 * so that work is cancelled with the activity.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shown on a return from the background: waits (timer) for an open ad or a hot-start
 * interstitial, then goes back to the home screen.
 */
class ChangeActivity : BaseAdActivity() {
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChangeActivityInflater(this).invoke() }

    @JvmField
    val timer = ActivityTimer(this)

    @JvmField
    var nativeAdShown = false

    @JvmField
    var adClicked = false

    override fun initView() {
        binding.skeleton.showSkeleton()
        timer.start()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        lifecycleScope.launch { changeRestartCoroutine() }
    }

    override fun onResumeAd() {
        lifecycleScope.launch { changeNativeAdCoroutine() }
    }

    override fun onLoadSkipped(loadPosition: AdPosition, type: AdType) {
        super.onLoadSkipped(loadPosition, type)
        // Only a skipped native ad load schedules the delayed retry; other types go no further
        // than the base class.
        if (type == AdType.NATIVEAD) {
            lifecycleScope.launch { changeDelayCoroutine() }
        }
    }

    /** Starts the timer again after the given delay. */
    fun startTimer(delayMillis: Long) {
        // Cancelling first keeps the timer from running through the wait, and because the restart
        // lives in lifecycleScope, a destroyed activity never restarts it.
        timer.cancel()
        lifecycleScope.launch {
            delay(delayMillis)
            timer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    companion object {
        @JvmStatic
        fun showAd(activity: ChangeActivity, type: AdType) {
            if (type == AdType.OPENAD) {
                AdManager.showOpenAd(activity, ChangeActivityAdListener(activity, 0))
            } else {
                AdManager.showInterstitial(AdPosition.SPLASH_HOT_INTER, activity, false, ChangeActivityAdListener(activity, 1))
            }
        }

        @JvmStatic
        fun launchRedirectToMain(activity: ChangeActivity) {
            activity.lifecycleScope.launch { activity.redirectToMain() }
        }
    }
}
