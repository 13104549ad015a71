package ads

import adevents.AdEventLogger
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(val holder: OpenAdHolder) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdCache.remove(holder.dao.adType)
        holder.listener?.onAdLoadFailed()
        LogUtils.i(
            OpenAdHolder.Companion.TAG,
            "Failed----code:${error.code} message:${error.message} domain:${error.domain} res:${error.responseInfo}"
        )
        AdEventLogger.log(
            2,
            OpenAdHolder.Companion.defaultPosition,
            holder.dao.adType
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        LogUtils.i(OpenAdHolder.Companion.TAG, "广告加载--${holder.dao.position}")
        // loading and finish are updated before the ad is stored, so anything reading the cache
        // sees a completed load.
        holder.dao.loading = false
        holder.dao.finish = true
        holder.dao.openAd = ad
        // Load time kept with the ad so the cache can judge its age later.
        val record = AdRecord(holder.dao, Date().time)
        AdCache.put(holder.dao.adType, record)
        AdEventLogger.log(
            3,
            OpenAdHolder.Companion.defaultPosition,
            holder.dao.adType
        )
        holder.listener?.onAdLoaded()

        // A fresh flag for each loaded ad, so first-click counting starts over for every new ad.
        val clickedRef = Ref.BooleanRef()
        val fullScreenContentCallback = AdFullScreenCallback(holder, clickedRef)
        ad.fullScreenContentCallback = fullScreenContentCallback
        // Callbacks are attached after onAdLoaded is sent to the listener, but before the ad can
        // be shown.
        ad.onPaidEventListener = PaidEventHandler(1)
    }

}
