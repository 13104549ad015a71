/*
 * Receives the SDK result for one InterstitialAdLoader request. On failure it removes the
 * interstitial cache entry, tells the active listener and posts state 2 on AdEventBus. On success
 * it marks the DAO finished, stores the ad on it, caches the DAO with the load time and posts
 * state 3. It then attaches the paid and full-screen callbacks, and only after that tells the
 * listener.
 */
package ads;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bririrex.android.qrcode.app.xads.AdType;
import adcallback.AdLoadCallback;
import adevents.AdEventBus;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdLoader owner;

    public InterstitialLoadCallback(InterstitialAdLoader owner) {
        this.owner = owner;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // The cache is keyed by ad type alone, so this removes whichever interstitial entry is
        // currently cached, not one tied to this request.
        AdCache.remove(AdType.INTERSTITIALAD);

        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdFailedToLoad();
        }

        LogUtils.i("ADS_I_", "广告错误-- " + owner.dao.getPosition() + "---" + error.getMessage());

        AdEventBus.dispatchState(2, owner.position, AdType.INTERSTITIALAD);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        LogUtils.i("ADS_I_", "广告加载");


        // The DAO is switched from loading to finished before the ad is stored and cached, so an
        // entry put into AdCache is already marked finished.
        owner.dao.setLoading(false);
        owner.dao.setFinish(true);
        owner.dao.setInterstitialAd(interstitialAd);
        // The timestamp records when this ad finished loading, not when it was requested; the
        // request time stays on the DAO.
        AdCache.put(AdType.INTERSTITIALAD, new CacheEntry(owner.dao, System.currentTimeMillis()));//保存缓存

        AdEventBus.dispatchState(3, owner.position, AdType.INTERSTITIALAD);

        // Listeners are attached before the listener is told the ad loaded, so a show from its
        // onAdLoaded goes through the full-screen callback.
        interstitialAd.setOnPaidEventListener(new PaidEventListener(29));

        // Each loaded ad gets its own FullScreenAdCallback bound to the same loader, so it reads
        // that loader's position and activeListener.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(owner));

        AdLoadCallback callback = owner.activeListener;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
