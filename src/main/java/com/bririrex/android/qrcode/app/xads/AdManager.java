/*
 * Static entry points for showing and preloading ads and syncing the app config, all delegating to
 * the AdsManager singleton. showNativeAd looks at the two cached native slots, prefers a finished,
 * unshown NATIVEAD_HI ad over a NATIVEAD one, binds it into the given TemplateView, and otherwise
 * requests a NATIVEAD reload. showInterstitial throttles callers through the shared
 * lastRequestTime and skips while a full-screen ad is showing. fetchAppConfig copies the cached
 * config into MMKV under a lock on the AdsManager instance and then calls AppConfigSync. When no
 * cache exists, it queues a fetch task that is handed the same AppConfigSync.
 */
package com.bririrex.android.qrcode.app.xads;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.dao.BaseAdDao;
import com.bririrex.android.qrcode.app.dao.NativeAdDao;
import com.tencent.mmkv.MMKV;

import java.io.File;

import ads.AdCache;
import ads.AdsManager;
import ads.CacheEntry;
import ads.NativeAdLoader;
import adcallback.AdLoadCallback;
import app.network.CacheFileManager;
import app.network.ConfigStore;
import app.network.ThreadPoolHolder;
import kotlin.jvm.internal.Intrinsics;
import nativestyle.ButtonStyle;
import stylefactory.StyleFactory;
import tasks.ConfigFetchTask;
import viewbinder.TemplateViewBinder;

public abstract class AdManager {

    public static long lastShowTime;
    /**
     * Time in ms of the last showInterstitial call that passed the 1550 ms gap. It is static, so
     * one accepted call throttles every position and caller.
     */
    public static long lastRequestTime;

    /**
     * Returns true only when a non-null templateView received a cached native ad. Each slot counts
     * as ready when it is cached, has a NativeAdDao, and that dao reports isFinish. Being static
     * synchronized, it shares the AdManager class lock with showInterstitial.
     */
    public static final synchronized boolean showNativeAd(final AdPosition position,
                                                          final TemplateView templateView,
                                                          final AdLoadCallback listener) {
        // The position check is computed before any cache lookup, but a false result only leads to
        // onAdNotShown, with no reload.
        boolean canShow = AdHelper.canShowAd(position);
        AdsManager adsManager = AdsManager.getInstance();
        AdType nativeHiType = AdType.NATIVEAD_HI;
        boolean nativeHiReady;
        // A cached slot whose entry or dao is null counts as not ready and does not throw.
        if (AdCache.isCached(nativeHiType)) {
            CacheEntry cacheEntry = AdCache.get(nativeHiType);
            BaseAdDao adDao;
            if (cacheEntry != null && (adDao = (NativeAdDao) cacheEntry.dao) != null) {
                nativeHiReady = adDao.isFinish();
            } else {
                nativeHiReady = false;
            }
        } else {
            nativeHiReady = false;
        }
        AdType nativeType = AdType.NATIVEAD;
        boolean nativeReady;
        if (AdCache.isCached(nativeType)) {
            CacheEntry cacheEntry = AdCache.get(nativeType);
            BaseAdDao adDao;
            if (cacheEntry != null && (adDao = (NativeAdDao) cacheEntry.dao) != null) {
                nativeReady = adDao.isFinish();
            } else {
                nativeReady = false;
            }
        } else {
            nativeReady = false;
        }
        if (canShow) {
            // If the NATIVEAD_HI ad is null or already shown, or templateView is null, control
            // falls through to the NATIVEAD slot instead of returning.
            if (nativeHiReady) {
                CacheEntry cacheEntry = AdCache.get(nativeHiType);
                NativeAdLoader nativeAdLoader = ((NativeAdDao) cacheEntry.dao).getNativeAdLoader();
                if (nativeAdLoader != null) {
                    // The loader records the requesting position even when the ad then proves
                    // unusable.
                    nativeAdLoader.position = position;
                }
                NativeAd nativeAd = ((NativeAdDao) cacheEntry.dao).getNativeAd();
                // isFinish is checked again on the entry just fetched from the cache, together
                // with a non-null ad that has not been shown.
                if (nativeAd != null && !((NativeAdDao) cacheEntry.dao).isShowed() && ((NativeAdDao) cacheEntry.dao).isFinish()) {
                    int adButtonStatus = ((NativeAdDao) cacheEntry.dao).getAdButtonStatus();
                    // StyleFactory(10, 0) must yield a ButtonStyle, or the cast throws
                    // ClassCastException. The dao's button status is copied onto it before the
                    // view gets the ad.
                    StyleFactory factory = new StyleFactory(10, 0);
                    ButtonStyle buttonStyle = (ButtonStyle) factory.style;
                    buttonStyle.buttonStatus = adButtonStatus;
                    if (templateView != null) {
                        templateView.setStyles(buttonStyle);
                    }
                    if (templateView != null) {
                        templateView.setNativeAd(nativeAd);
                    }
                    if (templateView != null) {
                        // Binding comes after setStyles and setNativeAd, so the binder sees both
                        // the style and the ad.
                        TemplateViewBinder.bind(templateView);
                    }
                    if (templateView != null) {
                        if (listener != null) listener.onAdShown();
                        return true;
                    }
                }
            }

            if (nativeReady) {
                CacheEntry cacheEntry = AdCache.get(nativeType);
                NativeAdLoader nativeAdLoader = ((NativeAdDao) cacheEntry.dao).getNativeAdLoader();
                if (nativeAdLoader != null) {
                    nativeAdLoader.position = position;
                }
                NativeAd nativeAd = ((NativeAdDao) cacheEntry.dao).getNativeAd();
                if (nativeAd != null && !((NativeAdDao) cacheEntry.dao).isShowed() && ((NativeAdDao) cacheEntry.dao).isFinish()) {
                    int adButtonStatus = ((NativeAdDao) cacheEntry.dao).getAdButtonStatus();
                    StyleFactory factory = new StyleFactory(10, 0);
                    ButtonStyle buttonStyle = (ButtonStyle) factory.style;
                    buttonStyle.buttonStatus = adButtonStatus;
                    if (templateView != null) {
                        templateView.setStyles(buttonStyle);
                    }
                    if (templateView != null) {
                        templateView.setNativeAd(nativeAd);
                    }
                    if (templateView != null) {
                        TemplateViewBinder.bind(templateView);
                    }
                    if (templateView != null) {
                        if (listener != null) listener.onAdShown();
                        return true;
                    } else {
                        return false;
                    }
                }
                // Reached when NATIVEAD was ready at probe time but its ad is null or already
                // shown. The caller hears onAdFailedToShow, and the listener is also passed to the
                // flag 4 reload.
                if (listener != null) listener.onAdFailedToShow();
                AdsManager.loadAdWithDefaults(adsManager, nativeType, position, null, listener, 4);
                return false;
            } else {
                if (listener != null) listener.onAdFailedToShow();
                // Nothing is cached, so a reload is requested with flag 12 and no listener; the
                // listener has already had onAdFailedToShow.
                AdsManager.loadAdWithDefaults(adsManager, nativeType, position, null, null, 12);
                return false;
            }
        } else {
            // The position check failed, so no reload is requested at all.
            if (listener != null) listener.onAdNotShown();
            return false;
        }
    }

    /**
     * All interstitial requests share the static throttle, and checkEntryPoint is passed to
     * AdsManager unchanged.
     */
    public static final synchronized void showInterstitial(
            final AdPosition position,
            final Activity activity,
            final boolean checkEntryPoint,
            final AdLoadCallback listener
    ) {
        Intrinsics.checkNotNull(activity, "activity");
        long currentTimeMillis = System.currentTimeMillis();
        // requests closer than 1550 ms to the previous one are ignored
        if (currentTimeMillis - lastRequestTime > 1550L) {
            // The timestamp advances even when fullScreenAdShowing blocks the show, so a blocked call
            // still starts a new 1550 ms window.
            lastRequestTime = currentTimeMillis;
            // A blocked call is dropped rather than queued, and its listener receives nothing.
            if (!QrApplication.fullScreenAdShowing) {
                AdsManager.getInstance().showInterstitialAd(position, activity, checkEntryPoint, listener);
            }
        }
    }

    /** Shows the app-open ad if one is ready; the callback hears disabled, skipped or the show's events. */
    public static final void showOpenAd(final Activity activity, final AdLoadCallback listener) {
        AdsManager.getInstance().showOpenAd(activity, listener);
    }

    /**
     * Loads with flag 4 and no listener, the same flag showNativeAd uses when a ready NATIVEAD
     * proves unusable.
     */
    public static void preloadAd(final AdType adType, final AdPosition position) {
        Intrinsics.checkNotNull(adType, "adType");
        Intrinsics.checkNotNull(position, "loadPosition");
        AdsManager.loadAdWithDefaults(AdsManager.getInstance(), adType, position, null, null, 4);
    }

    /**
     * Uses the cached "qr_app_config" when one is present; otherwise it queues a fetch on
     * ThreadPoolHolder.executor.
     */
    public static final void fetchAppConfig() {
        AdsManager adsManager = AdsManager.getInstance();
        Context appContext = QrApplication.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        // The callback is built before the lock, so the cache path and the fetch task both report
        // through this one AppConfigSync.
        AppConfigSync onSyncCompleteCallback = new AppConfigSync(adsManager);
        // Locks the AdsManager instance, the same monitor syncStatus takes. The nested syncStatus
        // call on the cache path therefore re-enters it on the same thread.
        synchronized (adsManager) {
            try {
                ConfigStore store = ConfigStore.getInstance(QrApplication.appContext);
                String content = store.get("qr_app_config");
                if (content != null) {
                    try {
                        LogUtils.d("APP_CONFIG_CACHE", content);
                        JSONObject jsonObj = JSON.parseObject(content);
                        // Only ship 200 is accepted, and a missing ship reads as 0. Any other
                        // value leaves MMKV untouched, skips syncStatus, and keeps the cached
                        // file.
                        int ship = jsonObj.getIntValue("ship");
                        if (ship == 200) {
                            MMKV mmkvAppConfig = MMKV.mmkvWithID("key_app_config");
                            // The inner config is a JSON string under means. If it is missing or
                            // malformed, the code throws into the catch below, which deletes the
                            // cached file.
                            JSONObject responseObj = JSON.parseObject(jsonObj.getString("means"));
                            String adsOffAppVersion = responseObj.getString("adsOffAppVersion");
                            // Both values are written before syncStatus(1), so it decodes the
                            // fresh adsOffAppVersion.
                            mmkvAppConfig.encode("adsOffAppVersion", adsOffAppVersion);
                            String adsNativeHi = responseObj.getString("adsNativeHi");
                            mmkvAppConfig.encode("adsNativeHi", adsNativeHi);
                            onSyncCompleteCallback.syncStatus(1);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // drop the unreadable cached config
                        CacheFileManager cacheManager = store.store;
                        File file = cacheManager.getFile("qr_app_config");
                        Long now = System.currentTimeMillis();
                        file.setLastModified(now);
                        cacheManager.accessTimes.put(file, now);
                        file.delete();
                    }
                } else {
                    // With no cached config, a ConfigFetchTask (first argument 10) is queued with
                    // the same callback.
                    ConfigFetchTask task = new ConfigFetchTask(10, appContext, onSyncCompleteCallback);
                    // Creates the ThreadPoolHolder on first use, before its static executor takes
                    // the task.
                    if (ThreadPoolHolder.instance == null) {
                        ThreadPoolHolder.instance = new ThreadPoolHolder(appContext);
                    }
                    ThreadPoolHolder.executor.execute(task);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The interstitial is cached and loaded. */
    public static final boolean isInterReady() {
        // The getInstance result is unused, and readiness comes from the static AdsManager check.
        AdsManager.getInstance();
        return AdsManager.isInterstitialReady();
    }

    /**
     * Same pattern as isInterReady, applied to the app-open ad.
     */
    public static final boolean isOpenAdReady() {
        AdsManager.getInstance();
        return AdsManager.isOpenAdReady();
    }
}
