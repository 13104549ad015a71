/*
 * Receives the load result for an app-open ad of an OpenAdHolder. A failure clears the cached
 * entry and dispatches state 2. A success stores the ad in the holder's dao and caches it with its
 * load time. It then dispatches state 3 and attaches the full-screen and paid-event callbacks
 * before notifying the listener.
 */
package ads

import adevents.AdEventBus
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(val holder: OpenAdHolder) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // Removes any entry for this ad type, so a failed load never leaves an earlier ad cached
        // under it.
        AdCache.remove(holder.dao.adType)
        holder.listener?.onAdFailedToLoad()
        LogUtils.i(
            OpenAdHolder.TAG,
            "Failed----code:${error.code} message:${error.message} domain:${error.domain} res:${error.responseInfo}"
        )
        AdEventBus.dispatchState(
            2,
            OpenAdHolder.defaultPosition,
            holder.dao.adType
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        LogUtils.i(OpenAdHolder.TAG, "广告加载--${holder.dao.position}")
        // The dao is marked finished and given the ad before caching, so the cached entry already
        // holds the loaded ad.
        holder.dao.isLoading = false
        holder.dao.isFinish = true
        holder.dao.openAd = ad
        // The cache time is the load moment in epoch milliseconds.
        AdCache.put(holder.dao.adType, CacheEntry(holder.dao, Date().time))
        AdEventBus.dispatchState(
            3,
            OpenAdHolder.defaultPosition,
            holder.dao.adType
        )

        // A fresh flag per loaded ad, so each new ad counts its own first click.
        val clickedRef = Ref.BooleanRef()
        ad.fullScreenContentCallback = AdFullScreenCallback(holder, clickedRef)
        // Callbacks are attached before onAdLoaded is sent to the listener, so a show from it is
        // tracked.
        ad.onPaidEventListener = PaidEventListener(1)
        holder.listener?.onAdLoaded()
    }

}
