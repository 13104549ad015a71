package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.LogUtils
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition

/**
 * ChangeActivity 原生广告加载：尚未展示时展示首页原生广告，成功后切换骨架屏显示原始内容。
 */
internal suspend fun ChangeActivity.ChangeNativeAdCoroutine() {
    // If a native ad has already been shown, nothing is loaded again.
    if (destroyed) return

    val loadingLayout = binding.skeleton
    val success = AdManager.showNativeAd(
        AdPosition.HOME_NATIVE,
        binding.adView,
        null,
    )
    // The flag is reused to mean "ad shown". It only becomes true when showNative reports success,
    // and only then is the skeleton replaced with the real content.
    destroyed = success
    if (destroyed) {
        LogUtils.i("ADS_N_", "showNativeAd", destroyed)
        binding.skeleton.showOriginal()
    }
}
