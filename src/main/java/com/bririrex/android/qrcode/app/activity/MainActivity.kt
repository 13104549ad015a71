/*
 * Runs the home screen. On create it shows a shimmering skeleton placeholder, wires four click
 * targets, starts adTimer, sets a light-font status bar and listens for the close-system-dialogs
 * broadcast. The BaseAdActivity ad callbacks either load a native ad on a lifecycleScope coroutine
 * or run MainDelayedAction when a native load is skipped. Back presses never finish the activity.
 * onDestroy undoes the setup from initView.
 */
package com.bririrex.android.qrcode.app.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.ads.AdActivity
import com.gyf.immersionbar.ImmersionBar
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import kotlinx.coroutines.launch
import ui.setOnClick
import kotlin.math.abs

class MainActivity : BaseAdActivity() {

    /**
     * The binding is created on first access; initView triggers it, which sets the content
     * view.
     */
    internal val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainViewBinder(this).invoke() }

    internal val adTimer = ActivityTimer(this)
    private var skeletonLayout: SkeletonLayout? = null
    @JvmField
    var nativeAdShown = false
    private lateinit var msgReceiver: MsgReceiver
    /**
     * Time of the last back press in ms since the epoch; it is 0 until the first press, so the
     * first press is always just recorded.
     */
    private var lastBackPressTime = 0L


    /**
     * All screen setup runs here, on create, so clicks and the timer are wired from the
     * start.
     */
    override fun initView() {
        skeletonLayout = binding.skeleton
        skeletonLayout?.shimmerColor = resources.getColor(R.color.white)
        // The shimmer sweep takes 2500 ms; this class hides the skeleton again only in onDestroy.
        skeletonLayout?.shimmerDurationInMillis = 2500
        skeletonLayout?.showSkeleton()
        setOnClick(binding.ivMenu, OpenMoreClickHandler(this))
        setOnClick(binding.clScan, ScanLaunchAction(this))
        setOnClick(binding.clCreate, CreateItemLaunchAction(this))
        setOnClick(binding.clHistory, HistoryLaunchAction(this))

        adTimer.start()

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        msgReceiver = MsgReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // The receiver is registered here, so onDestroy unregisters it only once this has run.
        registerReceiver(msgReceiver, filter)

        // Opening from a notification clears every notification this app has posted.
        if (intent.getBooleanExtra("from_notification", false)) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
    }

    override fun onBackPressed() {
        // super is never called, so back does not finish this activity; each press first closes
        // every other activity in the stack.
        nativeAdShown = false
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
        // A second press within 200 ms sends the task to the background
        if (abs(System.currentTimeMillis() - lastBackPressTime) > 200) {
            // Because of abs, a backwards clock jump of more than 200 ms counts as a long gap, so
            // the press is recorded rather than treated as a double press.
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.moveTaskToBack(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::msgReceiver.isInitialized) unregisterReceiver(msgReceiver)
        nativeAdShown = false
        // Returns the skeleton to its real content before the activity goes away.
        skeletonLayout?.showOriginal()
        adTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Each time this screen becomes visible, any splash screen or Google Mobile Ads activity
        // left in the stack is finished.
        ActivityUtils.finishActivity(SplashActivity::class.java)
        ActivityUtils.finishActivity(AdActivity::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Stopping cancels the timer; it is only restarted by initView.
        adTimer.cancel()
    }

    /**
     * The base class's load runs first; for native ads a lifecycleScope coroutine then calls
     * loadNativeAd, and that coroutine is cancelled if the activity is destroyed.
     */
    override fun loadAdAsync(loadPosition: AdPosition, type: AdType) {
        super.loadAdAsync(loadPosition, type)
        when (type) {
            AdType.NATIVEAD -> {
                lifecycleScope.launch {
                    loadNativeAd()
                }
            }
            else -> {}
        }
    }

    /**
     * When a native ad load is skipped, MainDelayedAction runs instead, also on a lifecycleScope
     * coroutine.
     */
    override fun onLoadSkipped(loadPosition: AdPosition, type: AdType) {
        super.onLoadSkipped(loadPosition, type)
        when (type) {
            AdType.NATIVEAD -> {
                lifecycleScope.launch {
                    MainDelayedAction(this@MainActivity).run()
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike loadAdAsync, this loads the native ad without calling super and without checking the
     * ad type.
     */
    override fun onResumeAd() {
        lifecycleScope.launch {
            loadNativeAd()
        }
    }


    inner class MsgReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra("reason")
                    if (reason == "homekey") {
                    }
                }
            }
        }
    }
}
