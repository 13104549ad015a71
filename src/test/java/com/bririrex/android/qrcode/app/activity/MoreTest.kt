/*
 * Drives the more screen and the screens it opens. Share must start a chooser around a plain send
 * of the share text, and privacy must open WebActivity on the privacy page. About must show the
 * app name and version, and each back or close control must finish its screen. click clears
 * AdManager.lastRequestTime and idles the main looper, so the back-ad path has run before the
 * finishing check.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly created screen.
     */
    private val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()

    private fun click(activity: android.app.Activity, id: Int) {
        AdManager.lastRequestTime = 0 // past the 1.55 s window in which a second ad show is dropped
        activity.findViewById<View>(id).performClick()
        // Idling runs what the click posted to the main looper before the caller's assertions look
        // at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNativeAdAreaWaitsUnderTheSkeletonShimmer() {
        assertTrue(more.binding().skeleton.isSkeleton())
    }

    @Test
    fun shareSendsTheShareTextInAChooser() {
        click(more, R.id.tv_share)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(more.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyLoadsThePrivacyPageAndBackClosesIt() {
        click(more, R.id.tv_privacy)
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The WebView is added at runtime as the first child of the webview_content container, so
        // it is fetched by position.
        val webView = web.findViewById<ViewGroup>(R.id.webview_content).getChildAt(0) as WebView
        assertEquals("https://privacy.example/privacyPolicy.html", shadowOf(webView).lastLoadedUrl)
        click(web, R.id.iv_back)
        assertTrue(web.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersionAndCloseLeavesThroughTheBackAd() {
        click(more, R.id.tv_about)
        val intent = shadowOf(more).nextStartedActivity
        // The about screen is built from the intent the more screen recorded, so it gets the same
        // extras it would get in the app.
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.tv_name_app).text.toString())
        assertEquals("1.0", about.findViewById<TextView>(R.id.tv_version_app).text.toString())
        click(about, R.id.iv_close)
        assertTrue(about.isFinishing)
    }

    @Test
    fun backLeavesTheMoreScreenThroughTheBackAd() {
        click(more, R.id.iv_back)
        assertTrue(more.isFinishing)
    }
}
