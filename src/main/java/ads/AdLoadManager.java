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
     public static final Object sizeRange = new Object();

    
    /**
     * Builds a fresh dao per request, marks it loading with the request time, and starts the load.
     * No case matches other types, so nothing loads for them.
     */
    public static void loadAd(AdType adType, AdPosition position, String adId, AdLoadCallback adLoadCallback) {
        // 根据广告类型加载不同的广告
        switch (adType) {
            case INTERSTITIALAD: // 插屏广告
                // The interstitial dao never gets the position; later position reads come from the
                // loader and dao, not from this argument.
                InterstitialAdDao interstitialAdDao = new InterstitialAdDao();
                interstitialAdDao.setAdType(adType);
                interstitialAdDao.setAdId(adId);
                interstitialAdDao.setLoading(true);
                interstitialAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(interstitialAdDao, adType, adLoadCallback);
                // load() runs before the loader is stored on the dao, so a result that arrives at
                // once sees the dao without its loader set.
                interstitialAdLoader.load();
                interstitialAdDao.setInterstitialAdLoader(interstitialAdLoader);
                break;
            case NATIVEAD_HI: // 原生广告_HI
                NativeAdDao nativeAdDao = new NativeAdDao();
                nativeAdDao.setAdType(adType);
                nativeAdDao.setPosition(position);
                nativeAdDao.setAdId(adId);
                PositionAdsInfo info = AdHelper.getPositionAdsInfo(position);
                // Without saved info for the position, button status 2 is used.
                int status2 = info != null ? info.getAdButtonStatus() : 2;
                nativeAdDao.setAdButtonStatus(status2);
                nativeAdDao.setLoading(true);
                nativeAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                NativeAdLoader nativeAdLoader3 = new NativeAdLoader(nativeAdDao, adType, adLoadCallback);
                nativeAdLoader3.load();
                nativeAdDao.setNativeAdLoader(nativeAdLoader3);
                LogUtils.i("ADS_N_HI", "广告加载调用_AdLoadManager_NATIVEAD_HI", adType);
                break;
            case NATIVEAD: // 原生广告
                NativeAdDao nativeAdDao2 = new NativeAdDao();
                nativeAdDao2.setAdType(adType);
                nativeAdDao2.setPosition(position);
                nativeAdDao2.setAdId(adId);
                PositionAdsInfo info2 = AdHelper.getPositionAdsInfo(position);
                int status = info2 != null ? info2.getAdButtonStatus(): 2;
                nativeAdDao2.setAdButtonStatus(status);
                nativeAdDao2.setLoading(true);
                nativeAdDao2.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                NativeAdLoader nativeAdLoader2 = new NativeAdLoader(nativeAdDao2, adType, adLoadCallback);
                nativeAdLoader2.load();
                nativeAdDao2.setNativeAdLoader(nativeAdLoader2);
                break;

                
            // The open ad is loaded inline rather than through a loader class, and is put into
            // AdCache at request time, not after loading.
            case OPENAD: // 开屏广告
                OpenAdDao openAdDao = new OpenAdDao();
                openAdDao.setAdType(adType);
                openAdDao.setPosition(position);
                openAdDao.setAdId(adId);
                openAdDao.setLoading(true);
                openAdDao.setRequestTime(System.currentTimeMillis()); // 记录广告请求时间
                OpenAdHolder openAdHolder = new OpenAdHolder(openAdDao, adLoadCallback);
                LogUtils.d("ADS_O", "请求广告开始--" + openAdDao.getAdId());
                openAdDao.setLoading(true);
                openAdHolder.listener = adLoadCallback;
                long time = new Date().getTime();
                // Caching before the result means a pending or failed open ad can already be found
                // in the cache.
                AdCache.put(openAdDao.getAdType(), new CacheEntry(openAdDao, time));
                Context context = QrApplication.appContext;
                AdRequest adRequest = new AdRequest.Builder().build();
                // Unlike the other types, this call is made even when appContext is null.
                AppOpenAd.load(context, openAdDao.getAdId(), adRequest, new AppOpenLoadCallback(openAdHolder));
                openAdDao.setOpenAdLoader(openAdHolder);
                break;
        }
    }
}
