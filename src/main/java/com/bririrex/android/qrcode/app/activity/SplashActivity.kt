/*
 * Starts the app. initView inflates the binding, observes the "app_on_foreground" event with
 * SplashObserver and starts consent gathering, whose result arrives at ListenerAdapter.
 * navigateNext launches splashNavigationCoroutine only while navigating is false. showAd picks the
 * open ad or the SPLASH_COLD_INTER interstitial, tagging SplashAdCallback 0 or 1, and onDestroy
 * cancels timeoutJob.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.lifecycle.lifecycleScope
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import com.bririrex.android.qrcode.app.xads.ConsentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * The launcher: logo and animation while consent is gathered, then the cold-start ad wait
 * (timeoutJob), then the home screen.
 */
class SplashActivity : BaseAdActivity() {
    @JvmField
    val tag = "SPLASH_"

    @JvmField
    val timeoutJob = ActivityTimer(this)

    @JvmField
    var adClicked = false

    @JvmField
    var navigating = false

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SplashBindingInflater(this).invoke() }

    override fun initView() {
        // Reading binding forces its lazy inflation here at create time, not on some later first
        // use.
        binding
        LiveEventBus.get<Any>("app_on_foreground").observe(this, SplashObserver(this))
        ConsentManager.getInstance(this).gatherConsent(this, ListenerAdapter(this))
    }

    fun navigateNext() {
        if (!navigating) {
            lifecycleScope.launch { splashNavigationCoroutine() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timeoutJob.cancel()
    }

    companion object {
        const val DEFAULT_REQUEST = 0

        @JvmStatic
        fun showAd(activity: SplashActivity, type: AdType) {
            if (type == AdType.OPENAD) {
                AdManager.showOpenAd(activity, SplashAdCallback(activity, 0))
            } else {
                AdManager.showInterstitial(AdPosition.SPLASH_COLD_INTER, activity, false, SplashAdCallback(activity, 1))
            }
        }
    }
}
