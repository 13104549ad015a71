/*
 * Coordinates ad configuration and the showing of app open and interstitial ads. refreshAdsConfig
 * either turns ads off when the stored adsOffAppVersion equals this build's version code, or
 * obtains the config entries through a cached copy or a background fetch. A ConfigStatusListener
 * turns a SUCCESS status into a call to applyAdsConfig. applyAdsConfig writes one MMKV record per
 * position that has isShow set, copies ad unit ids into the AdType constants, and deletes records
 * for positions no entry kept. The show methods check AdHelper.canShowAd and readiness in AdCache,
 * then post an AdShowTask; otherwise they call onAdNotShown, and for interstitials they may start
 * a reload.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.dao.AdsInfoBean;
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao;
import com.bririrex.android.qrcode.app.dao.OpenAdDao;
import com.bririrex.android.qrcode.app.dao.PositionAdsInfo;
import com.bririrex.android.qrcode.app.xads.AdEntries;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdHelper;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.ConsentManager;
import com.tencent.mmkv.MMKV;

import app.camera.AdLoadTask;
import app.network.ConfigStore;
import app.network.ThreadPoolHolder;
import app.startup.StartupTask;
import appinfo.AppVersionProvider;
import adcallback.AdLoadCallback;
import adevents.AdStatus;
import adevents.AdStatusReporter;
import adstatus.PositionConfigStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

public final class AdsManager {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile AdsManager instance;
    public static final Object lock = new Object();
    /**
     * The context last passed to loadAd; showInterstitialAd reuses it when it starts a reload. It
     * stays null until loadAd has run once.
     */
    public Context context;

    /**
     * Only sets up ConsentManager with the application context; the context field is not assigned
     * here.
     */
    public AdsManager() {
        Context context = QrApplication.appContext;
        ConsentManager.getInstance(context);
    }

    /** The one manager, made on first use under lock. */
    public static AdsManager getInstance() {
        // Reads the volatile field once on the fast path, then checks again under the lock so that
        // only one manager is ever created.
        AdsManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new AdsManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /** The MMKV key of a position's record: its AdPosition name, the key AdHelper reads. */
    public static String positionKey(int value) {
        // A value that matches no AdPosition falls back to its decimal text, so records for such a
        // value still use the same key when they are written and when they are removed.
        for (AdPosition adPosition : AdPosition.values()) {
            if (adPosition.getValue() == value) {
                return adPosition.name();
            }
        }
        return String.valueOf(value);
    }

    public static void loadAdWithDefaults(AdsManager manager, AdType adType, AdPosition adPosition, Context context, AdLoadCallback adLoadCallback, int flags) {

        // Bit 4 swaps in the application context and bit 8 drops the callback. For example, flags
        // 8 keeps the given context and passes a null callback, while flags 12 passes the
        // application context and a null callback.
        manager.loadAd(adType, adPosition, (flags & 4) != 0 ? QrApplication.appContext : context, (flags & 8) != 0 ? null : adLoadCallback);
    }

    /**
     * Returns true as soon as the show task is scheduled, before anything is on screen. It returns
     * false when there is no entry, no dao or no loaded AppOpenAd.
     */
    public static boolean showOpenAdNow(Activity activity, CacheEntry cacheEntry, AdLoadCallback adLoadCallback) {
        AdPosition adPosition = AdPosition.OPEN;
        LogUtils.d("ADS_O_", "准备展示");
        OpenAdDao openAdDao = cacheEntry != null ? (OpenAdDao) cacheEntry.dao : null;
        if (!(openAdDao == null)) {
            LogUtils.d("ADS_O_", "进入OpenAd流程");
            OpenAdDao openAdDao2 = (OpenAdDao) cacheEntry.dao;
            AppOpenAd openAd = openAdDao2 != null ? openAdDao2.getOpenAd() : null;
            if (openAd == null) {
                return false;
            }
            // The delay is 600 ms without a callback and 1000 ms with one; the task shows the ad
            // on the UI thread.
            ThreadUtils.runOnUiThreadDelayed(new AdShowTask(cacheEntry, adPosition, adLoadCallback, openAd, activity, 0), adLoadCallback == null ? 600L : 1000L);
            return true;
        }
        LogUtils.d("ADS_O_", "没有广告");
        return false;
    }

    /**
     * Ready only when AdCache holds an interstitial entry and its dao reports isFinish(); a null
     * entry or dao counts as not ready.
     */
    public static boolean isInterstitialReady() {
        boolean ready;
        AdType adType = AdType.INTERSTITIALAD;
        if (AdCache.isCached(adType)) {
            CacheEntry cacheEntry = AdCache.get(adType);
            InterstitialAdDao interstitialAdDao = cacheEntry != null ? (InterstitialAdDao) cacheEntry.dao : null;
            if (interstitialAdDao != null) {
                ready = interstitialAdDao.isFinish();
            } else {
                ready = false;
            }
            if (ready) {
                return true;
            }
        }
        return false;
    }

    public static void loadAdsConfig(Context context) {
        // A cached config is parsed on the calling thread. Without one, a StartupTask is run on
        // the shared executor to fetch it.
        String cached = ConfigStore.getInstance(context).get("qr_ads_config");
        if (cached != null) {
            try {
                LogUtils.d("ADS_INFO_CACHE", cached);
                JSONObject json = JSON.parseObject(cached);
                // Only ship == 200 replaces AdEntries.entries and reports SUCCESS, which a
                // registered ConfigStatusListener turns into applyAdsConfig. Any other code, or a
                // parse error, leaves the entries unchanged and reports nothing.
                if (json.getIntValue("ship") == 200) {
                    List information = JSON.parseArray(json.getString("information"), AdsInfoBean.class);
                    AdEntries.entries = new ArrayList(information);
                    AdStatusReporter.report(AdStatus.SUCCESS);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            StartupTask fetchTask = new StartupTask(context, 2);
            // Creates the holder on first use, before its executor runs the fetch.
            if (ThreadPoolHolder.instance == null) {
                ThreadPoolHolder.instance = new ThreadPoolHolder(context);
            }
            ThreadPoolHolder.executor.execute(fetchTask);
        }
    }

    /**
     * Does nothing except log when there are no entries. Otherwise it processes each entry in
     * order, then removes the records of unused positions, and reports FINISH only when
     * reportFinish is true.
     */
    public static void applyAdsConfig(boolean reportFinish) {
        if (!AdEntries.entries.isEmpty()) {
            Object storeLock = PositionConfigStore.lock;
            PositionConfigStore positionStore = PositionConfigStore.instance;
            // Lazily creates the shared PositionConfigStore with the same double-checked pattern
            // as getInstance.
            if (positionStore == null) {
                synchronized (storeLock) {
                    PositionConfigStore existing = PositionConfigStore.instance;
                    if (existing != null) {
                        positionStore = existing;
                    } else {
                        positionStore = new PositionConfigStore();
                        PositionConfigStore.instance = positionStore;
                    }
                }
            }
            Iterator it = AdEntries.entries.iterator();
            while (it.hasNext()) {
                AdsInfoBean adsInfo = (AdsInfoBean) it.next();
                int adsPosition = adsInfo.getAdsPosition();
                // Only entries with isShow == 1 get a position recorded and a record persisted.
                // Entries with any other value still supply ad unit ids below.
                if (adsInfo.getIsShow() == 1) {
                    positionStore.positions.add(Integer.valueOf(adsPosition));
                    synchronized (positionStore) {

                        PositionAdsInfo adPositionInfo = new PositionAdsInfo();

                        adPositionInfo.setAdsId(adsInfo.getAdsId());
                        adPositionInfo.setAdsType(adsInfo.getAdsType());
                        adPositionInfo.setAdsPosition(adsInfo.getAdsPosition());
                        adPositionInfo.setAdButtonStatus(adsInfo.getAdButtonStatus());
                        adPositionInfo.setAdsShowTimesLimit(adsInfo.getMaxShowNum());
                        adPositionInfo.setAdsClickTimesLimit(adsInfo.getMaxClickNum());
                        adPositionInfo.setIsShow(adsInfo.getIsShow());
                        try {
                            MMKV positionConfig = MMKV.mmkvWithID("key_ads_position_config");
                            // Carries the stored show and click counters, canShow and the
                            // show-time flag over into the fresh record. Reapplying the config
                            // therefore updates ids and limits but keeps the counts. When no
                            // earlier record is parsed, the new record keeps its defaults, and an
                            // exception skips only this entry's write.
                            PositionAdsInfo positionAdsInfo = JSON.parseObject(positionConfig.decodeString(positionKey(adPositionInfo.getAdsPosition())), PositionAdsInfo.class);
                            if (positionAdsInfo != null) {
                                adPositionInfo.setAdsShowTimes(positionAdsInfo.getAdsShowTimes());
                                adPositionInfo.setAdsClickTimes(positionAdsInfo.getAdsClickTimes());
                                adPositionInfo.setCanShow(positionAdsInfo.isCanShow());
                                adPositionInfo.setAdsShowTimeFlag(positionAdsInfo.getAdsShowTimeFlag());
                            }
                            positionConfig.encode(positionKey(adPositionInfo.getAdsPosition()), JSON.toJSONString(adPositionInfo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                // The AdType constants are shared, so when several entries have the same type, the
                // last one with a non-empty id wins. A null or empty id leaves the previous id in
                // place.
                int adsType = adsInfo.getAdsType();
                AdType interstitialType = AdType.INTERSTITIALAD;
                if (adsType == interstitialType.getValue() && adsInfo.getAdsId() != null && !adsInfo.getAdsId().isEmpty()) {
                    String adsId = adsInfo.getAdsId();
                    interstitialType.setAdsId(adsId);
                }
                int adsType2 = adsInfo.getAdsType();
                AdType nativeType = AdType.NATIVEAD;
                if (adsType2 == nativeType.getValue() && adsInfo.getAdsId() != null && !adsInfo.getAdsId().isEmpty()) {
                    String adsId2 = adsInfo.getAdsId();
                    nativeType.setAdsId(adsId2);
                }
                int adsType3 = adsInfo.getAdsType();
                AdType bannerType = AdType.BANNERAD;
                if (adsType3 == bannerType.getValue() && adsInfo.getAdsId() != null && !adsInfo.getAdsId().isEmpty()) {
                    String adsId3 = adsInfo.getAdsId();
                    bannerType.setAdsId(adsId3);
                }
                int adsType4 = adsInfo.getAdsType();
                AdType openType = AdType.OPENAD;
                if (adsType4 == openType.getValue() && adsInfo.getAdsId() != null && !adsInfo.getAdsId().isEmpty()) {
                    String adsId4 = adsInfo.getAdsId();
                    openType.setAdsId(adsId4);
                }
                // The high-priority native id comes from the app config saved by
                // ConfigResponseListener rather than from the entries, and is reapplied on every
                // iteration when it is non-empty.
                MMKV appConfig = MMKV.mmkvWithID("key_app_config");
                String hiAdsId = appConfig.decodeString("adsNativeHi", "");
                if (hiAdsId != null && !hiAdsId.isEmpty()) {
                    AdType hiNativeType = AdType.NATIVEAD_HI;
                    hiNativeType.setAdsId(hiAdsId);
                }

            }
            // Starts from every AdPosition value and removes each recorded position. For example,
            // with three positions where only one entry has isShow 1, the records of the other two
            // are deleted. Positions added by earlier calls also count, because the store's
            // collection is not cleared here.
            ArrayList stalePositions = new ArrayList();
            for (AdPosition adPosition : AdPosition.values()) {
                stalePositions.add(Integer.valueOf(adPosition.getValue()));
            }
            Iterator it2 = positionStore.positions.iterator();
            while (it2.hasNext()) {
                Integer num = (Integer) it2.next();
                if (stalePositions.contains(num)) {
                    // num is an Integer, so this calls remove(Object) and deletes the value, not
                    // an index.
                    stalePositions.remove(num);
                }
            }
            MMKV positionConfig = MMKV.mmkvWithID("key_ads_position_config");
            Iterator it3 = stalePositions.iterator();
            while (it3.hasNext()) {
                int intValue = ((Number) it3.next()).intValue();
                try {
                    // A failed removal is ignored so that the remaining stale records are still
                    // deleted.
                    positionConfig.remove(positionKey(intValue));
                } catch (Exception unused) {
                }
            }
            if (reportFinish) {
                AdStatusReporter.report(AdStatus.FINISH);
                return;
            }
            return;
        }
        LogUtils.i("ADS_", "AdsInfoList为空");
    }

    public final synchronized void refreshAdsConfig() {
        MMKV appConfig = MMKV.mmkvWithID("key_app_config");
        // A missing value defaults to "NULL". When it equals the current version code, ignoring
        // case, ads are turned off: the entries and every position record are cleared and nothing
        // is loaded.
        String adsOffVersion = appConfig.decodeString("adsOffAppVersion", "NULL");
        if (adsOffVersion == null) {
            adsOffVersion = "NULL";
        }
        if (StringsKt.equals(adsOffVersion, String.valueOf(AppVersionProvider.getVersionCode(QrApplication.appContext)), true)) {
            AdEntries.entries.clear();
            MMKV.mmkvWithID("key_ads_position_config").clear();
            return;
        }
        ConfigStatusListener statusListener = new ConfigStatusListener(this);
        // With no entries yet, the config is loaded and applied later through the listener. With
        // entries already present, they are applied at once.
        if (AdEntries.entries.isEmpty()) {
            synchronized (AdStatusReporter.class) {
                CopyOnWriteArrayList listeners = AdStatusReporter.listeners;
                if (!listeners.contains(statusListener)) {
                    listeners.add(statusListener);
                    // The last reported status is replayed at registration, so a SUCCESS reported
                    // earlier applies the config right away.
                    statusListener.onAdState(AdStatusReporter.lastStatus);
                }
            }
            Context context = QrApplication.appContext;
            if (context != null) {
                loadAdsConfig(context);
                return;
            }
            return;
        }
        applyAdsConfig(true);
    }

    public final void loadAd(AdType adType, AdPosition adPosition, Context context, AdLoadCallback adLoadCallback) {
        // The context is saved before the task is posted so that later reloads from
        // showInterstitialAd can reuse it.
        this.context = context;
        AdLoadTask loadTask = new AdLoadTask(adType, 7, adPosition, adLoadCallback);
        ThreadUtils.runOnUiThread(loadTask);
    }

    /**
     * Runs under the instance lock so that two concurrent show requests cannot both pass the check
     * and show the same open ad. The callback receives onAdNotShown when the position is blocked
     * and when no ad is shown.
     */
    public final void showOpenAd(Activity activity, AdLoadCallback adLoadCallback) {
        AdPosition adPosition = AdPosition.OPEN;
        // Runs under the instance lock so that two concurrent show requests cannot both pass the
        // check and schedule the same open ad.
        synchronized (this) {
            if (AdHelper.canShowAd(adPosition)) {
                boolean isOpenAdReady = isOpenAdReady();
                AdType adType = AdType.OPENAD;
                if (!isOpenAdReady) {
                    if (adLoadCallback != null) {
                        adLoadCallback.onAdNotShown();
                    }
                } else if (!showOpenAdNow(activity, AdCache.get(adType), adLoadCallback) && adLoadCallback != null) {
                    adLoadCallback.onAdNotShown();
                }
            } else if (adLoadCallback != null) {
                adLoadCallback.onAdNotShown();
            }
        }
    }

    /**
     * Calls onAdNotShown when the position is blocked, when no ad is ready, or when the dao or the
     * ad is missing. In the last two cases a reload also starts unless noReload is true; a blocked
     * position never triggers a reload.
     */
    public final void showInterstitialAd(AdPosition adPosition, Activity activity, boolean noReload, AdLoadCallback adLoadCallback) {
        if (AdHelper.canShowAd(adPosition)) {
            boolean isInterstitialReady = isInterstitialReady();
            AdType adType = AdType.INTERSTITIALAD;
            if (isInterstitialReady) {
                CacheEntry cacheEntry = AdCache.get(adType);
                LogUtils.i("ADS_I_", "准备展示");
                InterstitialAdDao interstitialAdDao = cacheEntry != null ? (InterstitialAdDao) cacheEntry.dao : null;
                // Means a show task was posted, not that the ad was displayed. The task itself
                // reports the outcome through the listener it attaches.
                boolean scheduled = true;
                if (interstitialAdDao != null) {
                    LogUtils.i("ADS_I_", "进入插页流程");
                    InterstitialAdDao interstitialAdDao2 = (InterstitialAdDao) cacheEntry.dao;
                    InterstitialAd interstitialAd = interstitialAdDao2 != null ? interstitialAdDao2.getInterstitialAd() : null;
                    if (interstitialAd == null) {
                        scheduled = false;
                    } else {
                        ThreadUtils.runOnUiThread(new AdShowTask(cacheEntry, adPosition, adLoadCallback, interstitialAd, activity, 1));
                    }
                } else {
                    LogUtils.i("ADS_S_", "没有广告");
                    scheduled = false;
                }
                if (!scheduled) {
                    if (adLoadCallback != null) {
                        adLoadCallback.onAdNotShown();
                    }
                    if (!noReload) {
                        // Flag 8 reloads without a callback, using the context saved by the last
                        // loadAd.
                        loadAdWithDefaults(this, adType, adPosition, context, null, 8);
                    }
                }
            } else {
                if (adLoadCallback != null) {
                    adLoadCallback.onAdNotShown();
                }
                if (!noReload) {
                    loadAdWithDefaults(this, adType, adPosition, context, null, 8);
                }
            }
        } else {
            if (adLoadCallback != null) {
                adLoadCallback.onAdNotShown();
            }

        }
    }

    /**
     * Same test as isInterstitialReady, applied to the open-ad entry.
     */
    public static boolean isOpenAdReady() {
        boolean ready;
        AdType adType = AdType.OPENAD;
        if (AdCache.isCached(adType)) {
            CacheEntry cacheEntry = AdCache.get(adType);
            OpenAdDao openAdDao = cacheEntry != null ? (OpenAdDao) cacheEntry.dao : null;
            if (openAdDao != null) {
                ready = openAdDao.isFinish();
            } else {
                ready = false;
            }
            if (ready) {
                return true;
            }
        }
        return false;
    }
}
