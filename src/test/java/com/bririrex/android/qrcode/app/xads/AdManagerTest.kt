/*
 * Checks AdManager's show and preload paths and the load callbacks of the ads classes, with no
 * network ad. The Before step clears lastRequestTime so shows are not dropped as too soon, and it
 * subscribes to AdEventBus so state-and-type events land in events. The After step removes the
 * listener and clears the full-screen flag that a shown ad leaves set. Recorder notes which
 * callback fired, and ad subclasses that call their full-screen callback on show let the load
 * callbacks be checked end to end.
 */
package com.bririrex.android.qrcode.app.xads

import adcallback.AdLoadCallback
import ads.AppOpenLoadCallback
import ads.InterstitialAdLoader
import ads.InterstitialLoadCallback
import ads.OpenAdHolder
import adevents.AdEventListener
import adevents.AdEventBus
import android.app.Activity
import android.os.Looper
import app.network.ConfigStore
import com.bririrex.android.qrcode.app.QrApplication
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao
import com.bririrex.android.qrcode.app.dao.OpenAdDao
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = QrApplication::class)
class AdManagerTest {

    /** Records which callback of the one ad callback was called. */
    private open class Recorder : AdLoadCallback {
        /**
         * Each call appends its name, so the list shows both which callbacks ran and how often.
         */
        val calls = mutableListOf<String>()
        override fun onAdNotShown() { calls += "not shown" }
        override fun onAdFailedToShow() { calls += "failed" }
        override fun onAdShown() { calls += "shown" }
    }

    /**
     * The activity is only built, not created, because it serves only as the show target.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val events = mutableListOf<Pair<Int, AdType>>()
    private val eventListener = AdEventListener { state, _, type -> events += state to type }

    @Before
    fun allowShow() {
        AdManager.lastRequestTime = 0
        AdEventBus.listeners.add(eventListener)
    }

    @After
    fun stopListening() {
        QrApplication.fullScreenAdShowing = false // an ad shown by a test is on screen until dismissed
        AdEventBus.listeners.remove(eventListener)
    }

    @Test
    fun showWithNoAdConfiguredAnswersAtOnce() {
        val interstitial = Recorder()
        // With no ad configured for the position, the callback must fire before the call returns,
        // with no looper idle.
        AdManager.showInterstitial(AdPosition.SCAN_RESULT_INTER, activity, false, interstitial)
        assertEquals(listOf("not shown"), interstitial.calls)

        val native = Recorder()
        // A null container is accepted; the call returns false and reports not shown.
        assertFalse(AdManager.showNativeAd(AdPosition.HOME_NATIVE, null, native))
        assertEquals(listOf("not shown"), native.calls)
    }

    @Test
    fun configuredAdLoadEndsInNoFillAndItsShowIsSkipped() {
        // The app config and the ads list as the config server would send them, in the app's cache.
        val store = ConfigStore.getInstance(QrApplication.appContext)
        // The raw answers are put under the two cache keys before fetchAppConfig runs, so the ad
        // list is in place when the preload starts.
        store.put("qr_app_config", """{"ship":200,"means":{"adsOffAppVersion":"none"}}""")
        store.put("qr_ads_config", """{"ship":200,"information":[{"adsId":"unit-1","adsType":3,
            "adsPosition":45,"isShow":1,"maxShowNum":5,"maxClickNum":5}]}""")
        AdManager.fetchAppConfig()

        AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.SCAN_RESULT_INTER)
        shadowOf(Looper.getMainLooper()).idle()
        // The load must end with exactly one event, state 2 for the interstitial type.
        assertEquals(listOf(2 to AdType.INTERSTITIALAD), events)

        val show = Recorder()
        AdManager.showInterstitial(AdPosition.SCAN_RESULT_INTER, activity, true, show)
        // With the load ended and nothing cached, the show reports not shown at once.
        assertEquals(listOf("not shown"), show.calls)
    }

    @Test
    fun adShownFromItsListenersOnAdLoadedIsTracked() {
        // Ads that report a show at once to the full-screen callback they hold, as the SDK does.
        val interstitial = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun show(activity: Activity) { callback?.onAdShowedFullScreenContent() }
            override fun setFullScreenContentCallback(c: FullScreenContentCallback) { callback = c }
            override fun setOnPaidEventListener(listener: OnPaidEventListener) {}
        }
        val appOpen = object : AppOpenAd() {
            var callback: FullScreenContentCallback? = null
            var paid: OnPaidEventListener? = null
            override fun show(activity: Activity) { callback?.onAdShowedFullScreenContent() }
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback) { callback = c }
            override fun getOnPaidEventListener() = paid
            override fun setOnPaidEventListener(listener: OnPaidEventListener) { paid = listener }
        }
        // The recorder shows the ad from its own onAdLoaded, so shown is recorded only if the
        // loader set the full-screen callback before calling the listener.
        val showsInterstitial = object : Recorder() { override fun onAdLoaded() = interstitial.show(activity) }
        val loader = InterstitialAdLoader(InterstitialAdDao(), AdType.INTERSTITIALAD, showsInterstitial)
        // The load callback reaches the listener through activeListener, so it is set before
        // onAdLoaded is delivered.
        loader.activeListener = showsInterstitial
        InterstitialLoadCallback(loader).onAdLoaded(interstitial)
        assertEquals(listOf("shown"), showsInterstitial.calls)

        val showsAppOpen = object : Recorder() { override fun onAdLoaded() = appOpen.show(activity) }
        val holder = OpenAdHolder(OpenAdDao(), showsAppOpen)
        // The holder's listener is set the same way before AppOpenLoadCallback delivers the ad.
        holder.listener = showsAppOpen
        AppOpenLoadCallback(holder).onAdLoaded(appOpen)
        assertEquals(listOf("shown"), showsAppOpen.calls)
    }
}
