/*
 * Shows saved scan results in a pull-to-refresh list. launchInViewModelScope runs once from
 * readIntentExtras with null and again on each pull with a HistoryActivityHolder of this screen,
 * and every value on resultStream replaces the adapter's list. Tapping a row goes through
 * HistoryItemClickListener. Ads follow the create screens: an entry interstitial, native ads only
 * while this screen is on top and again after a delayed retry, and back closing the screen only
 * from its interstitial's callback.
 */
package com.bririrex.android.qrcode.app.activity

import scan.adapter.ScanResultAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import adcallback.AdLoadCallback
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.bririrex.android.qrcode.app.viewmodel.CoroutineScopedViewModel
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.RefreshListBinding
import ui.onClick
import config.AdTimingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryActivity : BaseAdActivity() {
    var adapter: ScanResultAdapter? = null
    /**
     * Built once, on first access, under a lock; every later use shares that instance.
     */
    val binding: RefreshListBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HistoryViewBindingProvider(this).invoke() }
    private val viewModel: CoroutineScopedViewModel by viewModels<CoroutineScopedViewModel>()
    @JvmField var nativeAdShown = false
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun readIntentExtras() {
        // The null argument is the only difference from the refresh call in initView, which passes
        // a holder wrapping this activity.
        viewModel.launchInViewModelScope(null)
    }

    override fun initView() {
        immersionBar { statusBarDarkFont(true) }
        binding.ivBack onClick HistoryBackClickListener(this)
        // The adapter is created with the screen; the results observer fills it
        // from then on.
        adapter = ScanResultAdapter(1)
        binding.recyclerView.adapter = adapter
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // at least started, and each one replaces the whole list.
        viewModel.resultStream.observe(this) {
            adapter?.setList(it)
        }
        // A tapped row opens the result screen with that row.
        adapter?.setOnItemClickListener(HistoryItemClickListener(this))
        val layout: SmartRefreshLayout = binding.refreshLayout
        layout.setRefreshHeader(ClassicsHeader(this))
        // Each pull repeats the view-model launch, this time with a holder of this activity
        // instead of null.
        layout.setOnRefreshListener {
            viewModel.launchInViewModelScope(HistoryActivityHolder(this))
        }
    }

    override fun onResumeAd() {
        // The top activity is read at call time, so the delayed retry from onLoadSkipped does
        // nothing once another screen is on top.
        val activity = ActivityUtils.getTopActivity()
        // Runs the native ad only while this activity is on top.
        if (activity !is HistoryActivity) return
        lifecycleScope.launch {
            historyAdCoroutine()
        }
    }

    /**
     * Does not call super; the screen closes only from the dismissed or not-shown callback, and a
     * reward alone leaves it open.
     */
    override fun onBackPressed() {
        nativeAdShown = false
        AdManager.showInterstitial(
            AdPosition.BACK_INTER,
            this@HistoryActivity,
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

    val adTimer = ActivityTimer(this, 3)

    /**
     * The wait runs in lifecycleScope, so destroying the activity during it cancels the retry.
     */
    override fun onLoadSkipped(loadPosition: AdPosition, adType: AdType) {
        super.onLoadSkipped(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                // LOAD_DELAY (2500 ms) wait before handling a skipped native ad.
                delay(AdTimingConfig.LOAD_DELAY)
                onResumeAd()
            }
        }
    }

    override fun onPrepareAds() {
        // The entry ad's callbacks do nothing here; the list is built in initView.
        AdManager.showInterstitial(
            AdPosition.CREATE_ENTER_INTER,
            this,
            false,
            object : AdLoadCallback {
                override fun onAdReward() {
                }

                override fun onAdDismissed() {
                }

                override fun onAdNotShown() {
                }
            }
        )
    }
}
