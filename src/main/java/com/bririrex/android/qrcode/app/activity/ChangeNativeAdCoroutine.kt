package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.LogUtils
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition

/**
 * ChangeActivity 原生广告加载：尚未展示时展示首页原生广告，成功后切换骨架屏显示原始内容。
 */
internal suspend fun ChangeActivity.changeNativeAdCoroutine() {
    // If a native ad has already been shown, nothing is loaded again.
    if (nativeAdShown) return

    val loadingLayout = binding.skeleton
    val success = AdManager.showNativeAd(
        AdPosition.HOME_NATIVE,
        binding.adView,
        null,
    )
    // The flag means "ad shown". It only becomes true when showNativeAd reports success,
    // and only then is the skeleton replaced with the real content.
    nativeAdShown = success
    if (nativeAdShown) {
        LogUtils.i("ADS_N_", "showNativeAd", nativeAdShown)
        binding.skeleton.showOriginal()
    }
}
