/*
 * Handles the full-screen lifecycle of a loaded app-open ad held by an OpenAdHolder. Each event is
 * forwarded to the holder's listener and sent to AdEventBus as a numbered state for the default
 * position and the ad type. Show and click events also update AdHelper stats and recheck
 * canShowAd. The clicked flag comes from the load callback and is shared across this ad's clicks.
 * The global fullScreenAdShowing flag is set on show and cleared on dismissal.
 */
package ads

import adevents.AdEventBus
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.bririrex.android.qrcode.app.QrApplication
import com.bririrex.android.qrcode.app.xads.AdHelper
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlin.jvm.internal.Ref

class AdFullScreenCallback(
    val owner: OpenAdHolder,
    val clickedRef: Ref.BooleanRef
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked()
        owner.listener?.onAdClick()
        LogUtils.i(OpenAdHolder.TAG, "广告点击")
        // Only the first click of this ad is counted in the stats
        if (!clickedRef.element) {
            AdHelper.updateAdStats(OpenAdHolder.defaultPosition, -1, 1, -1L)
            AdHelper.canShowAd(OpenAdHolder.defaultPosition)
        }
        // Set after the check, so a second or later click on the same ad skips the stats update
        // but still notifies the listener and dispatches state 6.
        clickedRef.element = true

        AdEventBus.dispatchState(
            6,
            OpenAdHolder.defaultPosition,
            owner.dao.adType
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        super.onAdDismissedFullScreenContent()
        owner.listener?.onAdDismissed()
        AdEventBus.dispatchState(
            1,
            OpenAdHolder.defaultPosition,
            owner.dao.adType
        )
        // Cleared only here, so a failed show leaves the flag as it was.
        QrApplication.fullScreenAdShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError)
        owner.listener?.onAdFailedToShow()
        LogUtils.i(
            OpenAdHolder.TAG,
            "onAdFailedToShow",
            "code:${adError.code} message:${adError.message} domain:${adError.domain} res:\${p0.responseInfo.toString()"
        )
        AdEventBus.dispatchState(
            7,
            OpenAdHolder.defaultPosition,
            owner.dao.adType
        )

    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Drops the entry put into AdCache on load, so a shown ad cannot be taken from the cache
        // again.
        AdCache.remove(owner.dao.adType)
        val kv = MMKV.defaultMMKV()
        // The persistent show counter starts at 0 when the key is absent, so the first show stores
        // 1 and a stored 4 becomes 5.
        val times = kv.decodeInt("key_ads_show_times", 0)
        kv.encode("key_ads_show_times", times + 1)
        QrApplication.fullScreenAdShowing = true
        owner.listener?.onAdShown()
        AdEventBus.dispatchState(
            4,
            OpenAdHolder.defaultPosition,
            owner.dao.adType
        )
        owner.dao.isShowed = true
        LogUtils.i(OpenAdHolder.TAG, "广告展示--${owner.dao.adId}")
        // Stats are updated in two separate calls, each followed by canShowAd: first with 1 in the
        // second slot, then with only the time filled in.
        AdHelper.updateAdStats(OpenAdHolder.defaultPosition, 1, -1, -1L)
        AdHelper.canShowAd(OpenAdHolder.defaultPosition)
        // 更新时间戳
        val currentTime = Calendar.getInstance().timeInMillis
        AdHelper.updateAdStats(OpenAdHolder.defaultPosition, -1, -1, currentTime)
        AdHelper.canShowAd(OpenAdHolder.defaultPosition)
    }
}
