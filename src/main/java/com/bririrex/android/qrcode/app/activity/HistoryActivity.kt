package com.bririrex.android.qrcode.app.activity

import scan.adapter.ScanResultAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amigo.ads.AdLoadCallback
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.bririrex.android.qrcode.app.viewmodel.CoroutineScopedViewModel
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lanbeVo.RefreshListBinding
import ext.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryActivity : BaseAdActivity() {
    private var adapter: ScanResultAdapter? = null
    val binding: RefreshListBinding by viewBinding()
    private val viewModel: CoroutineScopedViewModel by viewModels<CoroutineScopedViewModel>()
    private var adShowing = false
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun readIntentExtras() {
        // Loads history before the ad shows, so data may already be there when the list observes
        // it.
        viewModel.launchInViewModelScope(null)
    }

    override fun onAdDismissed() {
        immersionBar { statusBarDarkFont(true) }
        listBinding.backButton onClick { onBackPressed() }
        // The adapter is created only after the entry ad closes; the results observer fills it
        // from then on.
        adapter = ScanResultAdapter(1)
        listBinding.recyclerView.adapter = adapter
        adapter?.let { listBinding.recyclerView.adapter = it }
        viewModel.resultStream.observe(this) {
            adapter?.setList(it)
        }
        // Barcode and QR entries open the editor with their child type; other types do nothing.
        adapter?.onItemClickListener = ItemClickListener { _, type, _ ->
            when (type.typeId) {
                TYPE_BARCODE -> {
                    EditActivity.start(
                        this,
                        TYPE_BARCODE,
                        type.typeChildId
                    )
                }

                TYPE_QRCODE -> {
                    EditActivity.start(
                        this,
                        TYPE_QRCODE,
                        type.typeChildId
                    )
                }
            }
        }
        val layout: SmartRefreshLayout = listBinding.refreshLayout
        layout.setRefreshHeader(ClassicsHeader(this))
        // Pull to refresh reloads history through the same call used at start.
        layout.setOnRefreshListener {
            viewModel.launchInViewModelScope(null)
        }
    }

    override fun onAdResume() {
        val activity = ActivityUtils.getTopActivity()
        // Shows the back ad only while this activity is on top.
        if (activity !is HistoryActivity) return
        lifecycleScope.launch {
            val showResult = AdManager.showInterstitial(
                AdPosition.BACK_INTER,
                this@HistoryActivity,
            )
            if (showResult) {
                adShowing = true
            }
        }
    }

    override fun onBackPressed() {
        // Back ignores the frequency filter and finishes on dismiss or skip.
        adShowing = false
        AdManager.showInterstitial(
            AdPosition.BACK_INTER,
            this@HistoryActivity,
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

    override fun loadAdAsync(loadPosition: AdPosition, adType: AdType) {
        super.loadAdAsync(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                AdManager.loadAd(loadPosition, adType)
            }
        }
    }

    private val adTimeoutJob = AdTimeoutTimer(this, 3)
    private val listBinding: RefreshListBinding
        get() = binding

    override fun onLoadSkipped(loadPosition: AdPosition, adType: AdType) {
        super.onLoadSkipped(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                // 2500 ms wait before handling a skipped native ad.
                delay((1000 * 2 + 500).toLong())
                onSkipAd()
            }
        }
    }

    override fun showEnterAd() {
        // The entry ad's callbacks do nothing here; the list is built in onAdDismissed.
        AdManager.showInterstitial(
            AdPosition.CREATE_ENTER_INTER,
            this,
            skipFrequencyFilter = false,
            callback = object : AdLoadCallback {
                override fun onRewarded() {
                }

                override fun onDismiss() {
                }

                override fun onSkip() {
                }
            }
        )
    }
}
