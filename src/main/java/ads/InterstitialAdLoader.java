/*
 * Requests one interstitial ad for the DAO's ad unit id; InterstitialLoadCallback receives the
 * result and reads this loader's dao and activeListener.
 */
package ads;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.dao.InterstitialAdDao;
import com.bririrex.android.qrcode.app.xads.AdType;
import adcallback.AdLoadCallback;

/**
 * 插屏广告加载器，用于加载插屏广告
 */
public final class InterstitialAdLoader extends BaseAdLoader {


    //插屏广告数据源
    public final InterstitialAdDao dao;

    /**
     * Kept from construction and copied into activeListener on every load(); the load and
     * full-screen callbacks read activeListener, not this field.
     */
    public final AdLoadCallback listener;

    public InterstitialAdLoader(InterstitialAdDao dao, AdType adType, AdLoadCallback adLoadCallback) {
        super(dao, adType, adLoadCallback);
        this.dao = dao;
        this.listener = adLoadCallback;
    }

    @Override
    public void load() {
        super.load();

        LogUtils.i("ADS_I_", "请求广告开始");
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnit = dao.getAdId();
        // Assigned before InterstitialAd.load, so the callbacks already find the listener when the
        // SDK reports back.
        activeListener = listener;//赋值加载监听器
        Context context = QrApplication.appContext;
        // Without an application context, no request is sent and no callback ever reaches the
        // listener.
        if (context != null) {
            InterstitialAd.load(context, adUnit, adRequest, new InterstitialLoadCallback(this));
        }
    }
}
