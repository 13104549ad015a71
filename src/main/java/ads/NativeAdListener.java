/*
 * Receives native ad SDK events for a NativeAdLoader and forwards them three ways: to the loader's
 * callback when one is set, to AdEventBus with a state code, and, for impressions and clicks, to
 * AdHelper stats for the loader's position. Failures and impressions also remove the cached entry
 * for the loader's ad type, so a later AdCache lookup for that type returns null. A clicked flag
 * limits click stats to the first click seen by this listener.
 */
package ads;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.bririrex.android.qrcode.app.dao.NativeAdDao;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdHelper;

import adcallback.AdLoadCallback;
import adevents.AdEventBus;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Bridges ad SDK events to the loader's optional callback, AdEventBus codes (1 closed, 2
 * failed, 4 impression, 6 clicked) and per-position AdHelper stats.
 */
public final class NativeAdListener extends AdListener {
    public final NativeAdLoader holder;
    /**
     * False until the first click; it is never reset, so one listener instance counts at most one
     * click.
     */
    public boolean clicked;

    public NativeAdListener(NativeAdLoader holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLoadCallback callback = this.holder.listener;
        if (callback != null) {
            callback.onAdDismissed();
        }
        AdEventBus.dispatchState(1, this.holder.position, this.holder.dao.getAdType());
    }

    public void onAdFailedToLoad(LoadAdError error) {
        // Throws before any cache or callback work if the SDK passes a null error.
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);
        AdCache.remove(this.holder.adType);
        AdLoadCallback callback = this.holder.listener;
        if (callback != null) {
            callback.onAdFailedToLoad();
        }

        LogUtils.i(NativeAdLoader.TAG, "Failed----code:" + error.getCode() + " message:" + error.getMessage() + " domain:" + error.getDomain() + " res:" + error.getResponseInfo());
        AdEventBus.dispatchState(2, this.holder.position, this.holder.dao.getAdType());
    }

    public void onAdImpression() {
        super.onAdImpression();
        AdCache.remove(this.holder.adType);
        AdLoadCallback callback = this.holder.listener;
        if (callback != null) {
            callback.onAdShown();
        }

        AdPosition position = this.holder.position;
        NativeAdDao nativeAdDao = this.holder.dao;
        AdEventBus.dispatchState(4, position, nativeAdDao.getAdType());
        // The dao is flagged as shown only after the state has been dispatched.
        nativeAdDao.setShowed(true);

        LogUtils.i(NativeAdLoader.TAG, "原生--广告展示--", nativeAdDao.getAdId(), this.holder.adType);
        // Two stats updates run per impression: the first passes 1 in the second argument, the
        // second passes the current time in the fourth, with -1 in the other slots, and canShowAd
        // is called after each.
        AdHelper.updateAdStats(this.holder.position, 1, -1, -1);
        AdHelper.canShowAd(this.holder.position);

        AdHelper.updateAdStats(this.holder.position, -1, -1, Calendar.getInstance().getTimeInMillis());

        AdHelper.canShowAd(this.holder.position);
    }

    public void onAdClicked() {
        super.onAdClicked();
        AdLoadCallback callback = this.holder.listener;
        if (callback != null) {
            callback.onAdClick();
        }

        LogUtils.i(NativeAdLoader.TAG, "广告点击");
        // The callback and event bus fire on every click, but only the first click updates
        // AdHelper stats.
        if (!this.clicked) {
            AdPosition position = this.holder.position;
            AdHelper.updateAdStats(position, -1, 1, -1);
            AdHelper.canShowAd(position);
        }

        this.clicked = true;
        AdEventBus.dispatchState(6, this.holder.position, this.holder.dao.getAdType());
    }
}
