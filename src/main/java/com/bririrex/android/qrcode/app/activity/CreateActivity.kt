/*
 * Hosts the entry form for a chosen code type and hands non-empty text, wrapped in a ScanBean, to
 * saveScanAndOpenResult. The intent's position selects an item in the view model, and observing
 * the selected item drives ScanTypeBinder; the three Wi-Fi options each get their own click
 * handler. The entry interstitial from onPrepareAds runs initView again and cancels adTimer
 * whether it closes or is not shown. Native ads run only while this activity is on top, from
 * onResumeAd and again after a skipped native load, and back closes the screen only from its
 * interstitial's callback.
 */
package com.bririrex.android.qrcode.app.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import adcallback.AdLoadCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.gyf.immersionbar.ktx.immersionBar
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.bririrex.android.qrcode.app.viewmodel.ScanSelectionViewModel
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import databinding.FormBinding
import ui.onClick
import config.AdTimingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateActivity : BaseAdActivity() {
    /**
     * Built once, on first access, under a lock, so every later use gets the same binding
     * instance.
     */
    val binding: FormBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CreateViewBindingInitializer(this).invoke() }
    private val viewModel: ScanSelectionViewModel by viewModels<ScanSelectionViewModel>()
    @JvmField var contentView: View? = null
    @JvmField var adClicked = false
    /**
     * Reset to false both on back press and in onDestroy.
     */
    @JvmField var nativeAdShown = false
    private var skeletonLayout: SkeletonLayout? = null
    companion object {
        const val DEFAULT_POSITION: Int = 0
        /**
         * Static entry point taking the activity explicitly, so callers outside the instance can
         * submit on its behalf.
         */
        fun submitContent(
            activity: CreateActivity,
            content: String,
            type: ScanBean
        ) {
            // Content is a non-null String, so only "" is rejected; whitespace-only text passes
            // and is submitted.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("Please enter content!")
                return
            }
            // Keeps the type and subtype ids of the passed bean and replaces only the content.
            val bean = ScanBean(type.typeId, type.typeChildId, content)
            // Runs in the activity's lifecycleScope, so the submission is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch {
                activity.saveScanAndOpenResult(
                    bean
                )
            }
        }
    }

    override fun readIntentExtras() {
        // Without the extra, position 0, the first item, is selected.
        val selectValue = intent.getIntExtra("key_selected_position", DEFAULT_POSITION)
        viewModel.selectItem(selectValue)
    }

    /**
     * Form setup runs on create, and again once the entry ad is dismissed or not shown; the
     * skeleton shows until the native ad is in.
     */
    override fun initView() {
        skeletonLayout = binding.skeleton
        // A white shimmer with a 2500 ms cycle runs over the skeleton while it is shown.
        skeletonLayout?.shimmerColor = resources.getColor(R.color.white)
        skeletonLayout?.shimmerDurationInMillis = 2500L
        skeletonLayout?.showSkeleton()
        immersionBar { statusBarDarkFont(true) }
        viewModel.selectedItem.observe(this) { item ->
            ScanTypeBinder(this).invoke(item)
        }
        binding.ivBack onClick { onBackPressed() }
        binding.tvWifiWpa onClick WifiWpaSelectListener(this)
        binding.tvWifiWep onClick WepSelectClickHandler(this)
        binding.tvWifiNone onClick NoPassSelectAction(this)
    }

    override fun onResumeAd() {
        // The top activity is read at call time, so a delayed call from onLoadSkipped does nothing
        // once another screen is on top.
        val activity = ActivityUtils.getTopActivity()
        // Runs the native ad only while this activity is on top.
        if (activity !is CreateActivity) return
        lifecycleScope.launch {
            createAdCoroutine()
        }
    }

    override fun onPrepareAds() {
        AdManager.showInterstitial(
            AdPosition.CREATE_ENTER_INTER,
            this,
            false,
            enterAdCallback
        )
    }

    /**
     * Does not call super; the screen closes only when the back interstitial reports dismissed or
     * not shown, and a reward alone leaves it open.
     */
    override fun onBackPressed() {
        nativeAdShown = false
        AdManager.showInterstitial(
            AdPosition.BACK_INTER,
            this@CreateActivity,
            true,
            object : AdLoadCallback {
                override fun onAdReward() {
                }

                override fun onAdDismissed() {
                    finish()
                }

                override fun onAdNotShown() {
                    finish()
                }
            },
        )
    }

    /**
     * Both outcomes of the entry interstitial take the same two steps: rebuild the form through
     * initView, then stop adTimer.
     */
    private val enterAdCallback = object : AdLoadCallback {
        override fun onAdReward() {
        }

        override fun onAdDismissed() {
            this@CreateActivity.initView()
            adTimer.cancel()
        }

        override fun onAdNotShown() {
            this@CreateActivity.initView()
            adTimer.cancel()
        }
    }
    var wifiEncryption: String = "WPA"
    /**
     * Cancelled when the entry ad ends either way, and again in onDestroy.
     */
    val adTimer = ActivityTimer(this, 1)
    override fun onDestroy() {
        super.onDestroy()
        nativeAdShown = false
        // Brings back the real content in case the skeleton is still showing.
        binding.skeleton.showOriginal()
        adTimer.cancel()
    }

    /**
     * Every ad type goes through the base loader; native ads also get a preload launched in
     * lifecycleScope.
     */
    override fun loadAdAsync(loadPosition: AdPosition, adType: AdType) {
        super.loadAdAsync(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                AdManager.preloadAd(adType, loadPosition)
            }
        }
    }

    /**
     * The retry coroutine lives in lifecycleScope, so a destroy during the wait cancels it before
     * onResumeAd runs.
     */
    override fun onLoadSkipped(loadPosition: AdPosition, adType: AdType) {
        super.onLoadSkipped(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                // Waits LOAD_DELAY (2500 ms) before refreshing after the skipped native ad.
                delay(AdTimingConfig.LOAD_DELAY)
                onResumeAd()
            }
        }
    }
}
