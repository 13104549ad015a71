package com.bririrex.android.qrcode.app.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.amigo.ads.AdLoadCallback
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
import databinding.CreateFormBinding
import ext.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateActivity : BaseAdActivity() {
    val binding: CreateFormBinding by viewBinding()
    private val viewModel: ScanSelectionViewModel by viewModels<ScanSelectionViewModel>()
    private var contentView: View? = null
    private var adShowing = false
    private var backAdShown = false
    private var skeletonLayout: SkeletonLayout? = null
    companion object {
        const val DEFAULT_POSITION: Int = 0
        /**
         * Blank content stops with a toast and saves nothing; otherwise the history entry is saved
         * on the activity's lifecycle scope, so it is cancelled if the activity is destroyed
         * first.
         */
        fun submitContent(
            activity: CreateActivity,
            content: String,
            type: ScanBean
        ) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("Please enter content!")
                return
            }
            // Type and child type come from the selected item; only the content is new.
            val bean = ScanBean(type.typeId, type.typeChildId, content)
            activity.lifecycleScope.launch {
                saveHistoryCoroutine(
                    bean,
                    activity
                )
            }
        }
    }

    override fun readIntentExtras() {
        // Without the extra, the first item at position zero is selected.
        val selectValue = intent.getIntExtra("key_selected_position", DEFAULT_POSITION)
        viewModel.selectItem(selectValue)
    }

    /**
     * Form setup runs only after the entry ad is dismissed or skipped, so the skeleton shows until
     * then.
     */
    override fun onAdDismissed() {
        skeletonLayout = formBinding.skeleton
        skeletonLayout?.setShimmerColor(resources.getColor(R.color.white))
        // Shimmer cycle of 2500 ms, the same span as the native-ad skip delay below.
        skeletonLayout?.setShimmerDurationInMillis(1000L * 2 + 500L)
        skeletonLayout?.showSkeleton()
        immersionBar { statusBarDarkFont(true) }
        viewModel.selectedItem.observe(this) { item ->
            showCreateForm(item)
        }
        formBinding.banner onClick { onBackPressed() }
        // The three encryption labels act as a radio group: each click selects one and clears the
        // other two.
        formBinding.label5 onClick {
            wifi_encryption = ScanItemActivity.WIFI_WPA
            formBinding.label5.isSelected = true
            formBinding.label3.isSelected = false
            formBinding.label4.isSelected = false
        }
        formBinding.label4 onClick {
            // The card is toggled only while label2 is hidden.
            if (!formBinding.label2.isVisible)
                formBinding.cardView12.isVisible = !formBinding.cardView12.isVisible
            wifi_encryption = ScanItemActivity.WIFI_WEP
            formBinding.label4.isSelected = true
            formBinding.label5.isSelected = false
            formBinding.label3.isSelected = false
        }
        formBinding.label3 onClick {
            wifi_encryption = ScanItemActivity.WIFI_NONE
            formBinding.label3.isSelected = true
            formBinding.label4.isSelected = false
            formBinding.label5.isSelected = false
        }
    }

    override fun onAdResume() {
        val activity = ActivityUtils.getTopActivity()
        // Shows the back ad only while this activity is on top; if it is not shown, the form root
        // is made visible instead.
        if (activity !is CreateActivity) return
        lifecycleScope.launch {
            val showResult = AdManager.showInterstitial(
                AdPosition.BACK_INTER,
                this@CreateActivity,
            )
            if (showResult) {
                adShowing = true
            } else {
                formBinding.root.isVisible = true
            }
        }
    }

    override fun showEnterAd() {
        AdManager.showInterstitial(
            AdPosition.CREATE_ENTER_INTER,
            this,
            skipFrequencyFilter = false,
            callback = enterAdCallback
        )
    }

    override fun onBackPressed() {
        // The back ad ignores the frequency filter, and the activity finishes whether the ad is
        // dismissed or skipped.
        backAdShown = false
        AdManager.showInterstitial(
            AdPosition.BACK_INTER,
            this@CreateActivity,
            skipFrequencyFilter = true,
            callback = object : AdLoadCallback {
                override fun onRewarded() {
                }

                override fun onDismiss() {
                    finish()
                }

                override fun onSkip() {
                    finish()
                }
            },
        )
    }

    private val enterAdCallback = object : AdLoadCallback {
        override fun onRewarded() {
        }

        // Dismiss and skip both build the form and stop the timeout timer so it cannot fire
        // afterwards.
        override fun onDismiss() {
            onAdDismissed()
            adTimer.cancel()
        }

        override fun onSkip() {
            onAdDismissed()
            adTimer.cancel()
        }
    }
    private val formBinding: CreateFormBinding
        get() = binding
    /**
     * Starts as WPA until a label is clicked.
     */
    private var wifi_encryption: String = "WPA"
    private val adTimer = AdTimeoutTimer(this, 1)
    override fun onDestroy() {
        super.onDestroy()
        backAdShown = false
        binding.skeleton.showOriginal()
        adTimer.cancel()
    }

    override fun loadAdAsync(loadPosition: AdPosition, adType: AdType) {
        super.loadAdAsync(loadPosition, adType)
        // Only native ads are loaded here, in addition to the base load.
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                AdManager.loadAd(loadPosition, adType)
            }
        }
    }

    override fun onLoadSkipped(loadPosition: AdPosition, adType: AdType) {
        super.onLoadSkipped(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                // Waits 2500 ms (2 × 1000 + 500) before treating the skipped native ad as skipped.
                delay((1000 * 2 + 500).toLong())
                onSkipAd()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
