/*
 * Builds a fresh DAO for the requested ad type, marks it as loading with the request time, and
 * starts the matching load. Interstitial and both native types go through InterstitialAdLoader or
 * NativeAdLoader, which receive the DAO, the type and the caller's AdLoadCallback. The open-ad
 * type calls AppOpenAd.load directly, and its result goes to AppOpenLoadCallback through an
 * OpenAdHolder. In each case the loader or holder is stored back on its DAO only after the request
 * has been started. An adType that matches no case does nothing.
 */
package ads;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao;
import com.bririrex.android.qrcode.app.dao.NativeAdDao;
import com.bririrex.android.qrcode.app.dao.OpenAdDao;
import com.bririrex.android.qrcode.app.dao.PositionAdsInfo;
import com.bririrex.android.qrcode.app.xads.AdHelper;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import adcallback.AdLoadCallback;

import java.util.Date;

/**
 * 广告加载管理器，用于加载和管理不同类型的广告。
 * 它使用Google Mobile Ads SDK来加载广告。
 */
public final class AdLoadManager {
     public static volatile AdLoadManager instance;
     public static final Object lock = new Object();

    
    /**
     * Each call creates new DAO and loader objects and reuses nothing from an earlier call, so two
     * calls for the same type start two independent requests.
     */
    public static void loadAd(AdType adType, AdPosition position, String adId, AdLoadCallback adLoadCallback) {
        // 根据广告类型加载不同的广告
        switch (adType) {
            case INTERSTITIALAD: // 插屏广告
                InterstitialAdDao interstitialAdDao = new InterstitialAdDao();
                interstitialAdDao.setAdType(adType);
                interstitialAdDao.setAdId(adId);
                interstitialAdDao.setLoading(true);
                interstitialAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                // The loader gets the DAO in its constructor, but the DAO only gets its reference
                // to the loader after load() has been called.
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(interstitialAdDao, adType, adLoadCallback);
                interstitialAdLoader.load();
                interstitialAdDao.setInterstitialAdLoader(interstitialAdLoader);
                break;
            case NATIVEAD_HI: // 原生广告_HI
                NativeAdDao hiNativeAdDao = new NativeAdDao();
                hiNativeAdDao.setAdType(adType);
                hiNativeAdDao.setPosition(position);
                hiNativeAdDao.setAdId(adId);
                PositionAdsInfo hiInfo = AdHelper.getPositionAdsInfo(position);
                // When AdHelper has no PositionAdsInfo for the position, the button status falls
                // back to 2.
                int hiButtonStatus = hiInfo != null ? hiInfo.getAdButtonStatus() : 2;
                hiNativeAdDao.setAdButtonStatus(hiButtonStatus);
                hiNativeAdDao.setLoading(true);
                hiNativeAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                NativeAdLoader hiNativeAdLoader = new NativeAdLoader(hiNativeAdDao, adType, adLoadCallback);
                hiNativeAdLoader.load();
                hiNativeAdDao.setNativeAdLoader(hiNativeAdLoader);
                LogUtils.i("ADS_N_HI", "广告加载调用_AdLoadManager_NATIVEAD_HI", adType);
                break;
            // Same steps as NATIVEAD_HI except for the log line; the adType passed to
            // NativeAdLoader is what tells the two requests apart.
            case NATIVEAD: // 原生广告
                NativeAdDao plainNativeAdDao = new NativeAdDao();
                plainNativeAdDao.setAdType(adType);
                plainNativeAdDao.setPosition(position);
                plainNativeAdDao.setAdId(adId);
                PositionAdsInfo plainInfo = AdHelper.getPositionAdsInfo(position);
                int plainButtonStatus = plainInfo != null ? plainInfo.getAdButtonStatus(): 2;
                plainNativeAdDao.setAdButtonStatus(plainButtonStatus);
                plainNativeAdDao.setLoading(true);
                plainNativeAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                NativeAdLoader plainNativeAdLoader = new NativeAdLoader(plainNativeAdDao, adType, adLoadCallback);
                plainNativeAdLoader.load();
                plainNativeAdDao.setNativeAdLoader(plainNativeAdLoader);
                break;

                
            case OPENAD: // 开屏广告
                OpenAdDao openAdDao = new OpenAdDao();
                openAdDao.setAdType(adType);
                openAdDao.setPosition(position);
                openAdDao.setAdId(adId);
                openAdDao.setLoading(true);
                openAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                // The holder carries the DAO and the listener to AppOpenLoadCallback, which
                // receives the SDK result.
                OpenAdHolder openAdHolder = new OpenAdHolder(openAdDao, adLoadCallback);
                LogUtils.d("ADS_O", "请求广告开始--" + openAdDao.getAdId());
                openAdDao.setLoading(true);
                openAdHolder.listener = adLoadCallback;
                long time = new Date().getTime();
                // The open-ad DAO is put into AdCache, keyed by its type and stamped with the
                // current time, before the request is even sent, so the cache holds an entry while
                // the ad is still loading.
                AdCache.put(openAdDao.getAdType(), new CacheEntry(openAdDao, time));
                Context context = QrApplication.appContext;
                AdRequest adRequest = new AdRequest.Builder().build();
                // The request uses the application context from QrApplication and a default
                // AdRequest with no extra targeting.
                AppOpenAd.load(context, openAdDao.getAdId(), adRequest, new AppOpenLoadCallback(openAdHolder));
                openAdDao.setOpenAdLoader(openAdHolder);
                break;
        }
    }
}
