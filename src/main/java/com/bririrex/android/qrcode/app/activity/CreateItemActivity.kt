/*
 * Lists the creatable code types and opens CreateActivity for the one tapped. The list is the view
 * model's scanBeans, and readIntentExtras turns the requested type id into a selected position in
 * that same list. The entry interstitial is requested from onPrepareAds inside lifecycleScope, and
 * back shows another one, finishing only from its callback. Native ads run through
 * createItemAdCoroutine while this activity is on top, and again LOAD_DELAY after a skipped native
 * load.
 */
package com.bririrex.android.qrcode.app.activity

import scan.adapter.ScanResultAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import adcallback.AdLoadCallback
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.bririrex.android.qrcode.app.viewmodel.ScanSelectionViewModel
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import databinding.RecyclerAdBinding
import ui.onClick
import config.AdTimingConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateItemActivity : BaseAdActivity() {
    /**
     * Built once, on first access, under a lock; every later use shares that instance.
     */
    val binding: RecyclerAdBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CreateItemBindingInflater(this).invoke() }
    private val viewModel: ScanSelectionViewModel by viewModels<ScanSelectionViewModel>()
    private var adapter: ScanResultAdapter? = null
    private var adShowing = false
    @JvmField var nativeAdShown = false
    override fun initView() {
        immersionBar { statusBarDarkFont(true) }
        binding.skeleton.showSkeleton()
        // The adapter is created before it is attached and filled, so the null-safe calls that
        // follow all reach it.
        adapter = ScanResultAdapter(0)
        binding.recyclerView.adapter = adapter
        adapter?.setList(viewModel.scanBeans)
        // A picked type opens its form at the same position in the view model's list.
        adapter?.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, CreateActivity::class.java).putExtra("key_selected_position", position))
        }
        binding.ivBack onClick CloseImageClickAction(this)
    }

    /**
     * Cancelled in onDestroy.
     */
    val adTimer = ActivityTimer(this, 2)
    /**
     * Checked at call time, so the delayed retry from onLoadSkipped does nothing once another
     * screen is on top.
     */
    override fun onResumeAd() {
        val activity = ActivityUtils.getTopActivity()
        // Runs the native ad only while this activity is the top activity.
        if (activity !is CreateItemActivity) return
        lifecycleScope.launch {
            createItemAdCoroutine()
        }
    }

    override fun readIntentExtras() {
        val createType: Int = intent.getIntExtra(
            "key_create_type",
            DEFAULT_TYPE
        )
        // Falls back to the first item when no entry has the requested type.
        var position = 0
        // The first match wins: with typeIds [1, 3, 3] and createType 3, position becomes 1; with
        // no match, position stays 0.
        for ((index, bean: ScanBean) in viewModel.scanBeans.withIndex()) {
            if (bean.typeId == createType) {
                position = index
                break
            }
        }
        viewModel.selectItem(position)
    }


    /**
     * Shows the real content again and stops adTimer.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAdShown = false
        binding.skeleton.showOriginal()
        adTimer.cancel()
    }

    /**
     * The wait runs in lifecycleScope, so destroying the activity during it cancels the retry.
     */
    override fun onLoadSkipped(loadPosition: AdPosition, adType: AdType) {
        super.onLoadSkipped(loadPosition, adType)
        if (adType == AdType.NATIVEAD) {
            lifecycleScope.launch {
                // LOAD_DELAY (2500 ms) wait before handling the skipped native ad.
                delay(AdTimingConfig.LOAD_DELAY)
                onResumeAd()
            }
        }
    }

    override fun onPrepareAds() {
        // The entry interstitial is requested from a coroutine here, and only its shown callback
        // is overridden, setting adShowing.
        lifecycleScope.launch {
            AdManager.showInterstitial(
                AdPosition.CREATE_ENTER_INTER,
                this@CreateItemActivity,
                false,
                object : AdLoadCallback {
                    override fun onAdShown() {
                        adShowing = true
                    }
                }
            )
        }
    }

    /**
     * Overrides back without calling super; finish comes only from the dismissed or not-shown
     * callback, so a reward alone keeps the screen open.
     */
    override fun onBackPressed() {
        AdManager.showInterstitial(
            AdPosition.BACK_INTER,
            this@CreateItemActivity,
            false,
            object : AdLoadCallback {
                override fun onAdReward() {
                }

                override fun onAdDismissed() {
                    finish()
                }

                override fun onAdNotShown() {
                    finish()
                }
            }
        )
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
