/*
 * Handles the full-screen lifecycle of one loaded interstitial. Each event is forwarded to the
 * owning loader's activeListener when one is set. The show, dismiss and click events also update
 * shared state: AdCache, the MMKV show counter, QrApplication.fullScreenAdShowing, AdEventBus and
 * AdHelper's stats for the owner's position. A new instance is attached to each loaded ad, so the
 * clicked flag covers only that ad.
 */
package ads;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.xads.AdHelper;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.tencent.mmkv.MMKV;
import adcallback.AdLoadCallback;
import adevents.AdEventBus;

import java.util.Calendar;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialAdLoader owner;


    /**
     * Set after the first click, so repeated clicks on the same ad update the click stats only
     * once.
     */
    public boolean clicked;

    public FullScreenAdCallback(InterstitialAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        //回调
        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdClick();
        }

        // 加个限制只累加一次 ,如果已经点击过了，就不在累加
        if (!clicked) {
            AdHelper.updateAdStats(owner.position, -1, 1, -1);
            AdHelper.canShowAd(owner.position);
        }

        clicked = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        //回调
        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdDismissed();
        }

        AdEventBus.dispatchState(1, owner.position, AdType.INTERSTITIALAD);

        // This flag is set in onAdShowedFullScreenContent and cleared here, so it is true only
        // while the ad is on screen; a failed show never sets it.
        QrApplication.fullScreenAdShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        //回调
        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdFailedToShow();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Once the ad has been shown, its cached entry is removed, so it can no longer be taken
        // from AdCache.
        AdCache.remove(AdType.INTERSTITIALAD);//广告展示成功以后把缓存删除

        //统计
        int total = MMKV.defaultMMKV().decodeInt("key_ads_show_times", 0);
        total += 1;
        MMKV.defaultMMKV().encode("key_ads_show_times", total);

        //回调
        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdShown();
        }
        QrApplication.fullScreenAdShowing = true;
        LogUtils.i("ADS_I_", "广告展示--->" + owner.position);
        owner.dao.setShowed(true);

        AdEventBus.dispatchState(4, owner.position, AdType.INTERSTITIALAD);

        // There are two separate stats updates, each followed by canShowAd: first the show count,
        // then the last-show time in milliseconds for this position.
        AdHelper.updateAdStats(owner.position, 1, -1, -1);
        AdHelper.canShowAd(owner.position);

        //要根据广告位，去记录下最后一次展示广告的时间，然后做判断
        AdHelper.updateAdStats(owner.position, -1, -1, Calendar.getInstance().getTimeInMillis());
        AdHelper.canShowAd(owner.position);
    }
}
