/*
 * Checks the start path and the home screen's navigation. The splash must wait for the cold-start
 * ad before opening MainActivity, each home entry must open its screen, and back must finish a
 * screen with no ad set up. The hot-start listener must show a cached interstitial, and a return
 * from the background must bring up ChangeActivity, which then closes itself. All waits run on
 * Robolectric's virtual clock through the main looper, so the seconds given are simulated, not
 * slept.
 */
package com.bririrex.android.qrcode.app.activity

import ads.AdCache
import ads.CacheEntry
import android.app.Activity
import android.os.Looper
import android.view.View
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashWaitsForTheColdStartAdThenOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten simulated seconds are not enough for the splash to leave, and three more are, so its
        // wait ends between 10 and 13 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun homeEntriesOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entries = listOf(
            R.id.cl_scan to ScanActivity::class.java,
            R.id.cl_create to CreateItemActivity::class.java,
            R.id.cl_history to HistoryActivity::class.java,
            R.id.iv_menu to MoreActivity::class.java,
        )
        for ((id, screen) in entries) {
            main.findViewById<View>(id).performClick()
            // Each click's start is taken off the queue before the next click, so every entry is
            // checked against its own start.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun backWithNoAdConfiguredStillLeavesTheScreen() {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        AdManager.lastRequestTime = 0 // as if the entry ad's 1.55 s window, which drops a second show, had passed
        history.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(history.isFinishing)
    }

    @Test
    fun theHotStartScreenShowsALoadedInterstitialWhenItsListenerRetries() {
        val shown = mutableListOf<Activity>()
        // The subclass records each show instead of drawing an ad, and ignores the callbacks the
        // ad code sets on it.
        val loaded = object : InterstitialAd() {
            override fun show(activity: Activity) { shown += activity }
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
            override fun setOnPaidEventListener(listener: OnPaidEventListener) {}
        }
        // The cache entry holds the loaded ad with isFinish set and a timestamp of now. The MMKV
        // entry sets isShow to 1 for the hot-start interstitial position.
        AdCache.put(AdType.INTERSTITIALAD, CacheEntry(InterstitialAdDao().apply { interstitialAd = loaded; isFinish = true }, System.currentTimeMillis()))
        MMKV.mmkvWithID("key_ads_position_config").encode(AdPosition.SPLASH_HOT_INTER.name, """{"isShow":1}""")
        try {
            val change = Robolectric.buildActivity(ChangeActivity::class.java).setup().get()
            AdManager.lastRequestTime = 0
            ChangeActivityAdListener(change, 1).onAdNotShown() // the open ad is not loaded, the interstitial is
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Activity>(change), shown)
        } finally {
            // Removing the entry keeps the loaded ad out of later tests running in the same
            // process.
            AdCache.remove(AdType.INTERSTITIALAD)
        }
    }

    @Test
    fun returnFromTheBackgroundShowsTheAdScreenThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        // utilcode counts started activities in a static, which earlier tests' activities (never
        // stopped) leave raised: only this test's home screen is started now.
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val counter = lifecycle.getDeclaredField("mForegroundCount").apply { isAccessible = true }
        counter.setInt(lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null), 1)
        // Stopping and restarting the only counted activity must be seen as a return from the
        // background, which starts ChangeActivity.
        main.pause().stop()
        main.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChangeActivity::class.java.name, intent.component?.className)
        val change = Robolectric.buildActivity(ChangeActivity::class.java, intent).setup().get()
        // Twelve simulated seconds let the ad screen finish its wait and close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertTrue(change.isFinishing)
    }
}
