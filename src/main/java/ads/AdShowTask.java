/*
 * Shows an ad that is already loaded, as a task posted to the UI thread by AdsManager. A type of 0
 * takes the app open ad branch, and any other type takes the interstitial branch. Before calling
 * show, each branch writes the requested position and the caller's callback into the loader
 * reached through the cache entry's dao, so that events raised by the shown ad are reported
 * against them. Any exception in either branch is caught and dropped, so a failed show produces no
 * callback from this task.
 */
package ads;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao;
import com.bririrex.android.qrcode.app.dao.OpenAdDao;
import com.bririrex.android.qrcode.app.xads.AdPosition;

import adcallback.AdLoadCallback;

public final class AdShowTask implements Runnable {

    /**
     * AdsManager passes 0 for open ads and 1 for interstitials; the branch taken decides which
     * type ad and entry.dao are cast to, so all three must agree.
     */
    public final int type;
    public final CacheEntry entry;
    public final AdPosition position;
    public final AdLoadCallback listener;
    /**
     * Held as Object and cast in run(): to AppOpenAd when type is 0, otherwise to InterstitialAd.
     */
    public final Object ad;
    public final Activity activity;

    public AdShowTask(CacheEntry entry, AdPosition position, AdLoadCallback listener,
                      Object ad, Activity activity, int type) {
        this.type = type;
        this.entry = entry;
        this.position = position;
        this.listener = listener;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdLoadCallback callback;
        switch (this.type) {
            case 0: {
                CacheEntry cacheEntry = this.entry;
                callback = this.listener;
                Activity activity = this.activity;
                AdPosition adPosition = this.position;
                AppOpenAd appOpenAd = (AppOpenAd) this.ad;

                try {
                    OpenAdDao openAdDao = (OpenAdDao)cacheEntry.dao;

                    // OpenAdHolder.defaultPosition is a static field, so each open ad shown
                    // overwrites the position left by the previous one. It is set only when the
                    // dao exists and has a loader.
                    if (openAdDao != null &&
                            openAdDao.getOpenAdLoader() != null) {
                        OpenAdHolder.defaultPosition = adPosition;
                    }

                    // The callback is attached before show() so that events fired by the show
                    // reach it. A null callback leaves any listener already on the holder in
                    // place.
                    if (callback != null) {
                        OpenAdDao openAdDao2 = (OpenAdDao)cacheEntry.dao;
                        if (openAdDao2 != null) {
                            OpenAdHolder openAdHolder = openAdDao2.getOpenAdLoader();
                            if (openAdHolder != null) {
                                openAdHolder.listener = callback;
                            }
                        }
                    }

                    // With a null ad nothing is shown, but the log line below is still written.
                    if (appOpenAd != null) {
                        appOpenAd.show(activity);
                    }

                    LogUtils.i("ADS_O_", "openAd.show");


                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                CacheEntry cacheEntry = this.entry;
                callback = this.listener;
                Activity activity = this.activity;
                AdPosition adPosition = this.position;
                InterstitialAd interstitialAd = (InterstitialAd)this.ad;

                try {

                    // A null dao makes this call throw, and the catch below ends the branch
                    // without showing anything.
                    BaseAdLoader interstitialAdLoader = ((InterstitialAdDao) cacheEntry.dao).getInterstitialAdLoader();
                    if (interstitialAdLoader != null) {
                        interstitialAdLoader.position = adPosition;
                    }

                    // The loader is looked up a second time and is null-checked on its own, so the
                    // position and the listener are each set only when a loader exists.
                    BaseAdLoader interstitialAdLoader2 = ((InterstitialAdDao) cacheEntry.dao).getInterstitialAdLoader();
                    if (interstitialAdLoader2 != null) {
                        interstitialAdLoader2.activeListener = callback;
                    }

                    // show() runs after the position and listener are set, so callbacks from the
                    // ad see both.
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }


                } catch (Exception ignored) {
                }
            }
        }
    }
}
