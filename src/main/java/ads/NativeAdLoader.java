/*
 * Starts one native ad request for its DAO through the SDK AdLoader, handing this loader to both
 * NativeAdListener and ListenerAdapter. NATIVEAD and NATIVEAD_HI requests share this class.
 */
package ads;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.activity.ListenerAdapter;
import com.bririrex.android.qrcode.app.dao.NativeAdDao;
import com.bririrex.android.qrcode.app.xads.AdType;
import adcallback.AdLoadCallback;

/**
 * 原生广告加载器，用于加载原生广告
 */
public final class NativeAdLoader extends BaseAdLoader {

    /**
     * Log tag shared by all native loaders.
     */
    public static final String TAG = "ADS_N";

    //原生广告数据源
    public final NativeAdDao dao;
    /**
     * Records which of the two native types this loader serves, since both are built by the same
     * class with the same kind of DAO.
     */
    public final AdType adType;

    public NativeAdLoader(NativeAdDao dao, AdType adType, AdLoadCallback adLoadCallback) {
        super(dao, adType, adLoadCallback);
        this.dao = dao;
        this.adType = adType;
    }

    @Override
    public void load() {
        super.load();
        // Requests one native ad for the dao's ad id; failures reach NativeAdListener and success
        // reaches ListenerAdapter.
        LogUtils.i(TAG, "请求广告开始--" + dao.getAdId());
        Context context = QrApplication.appContext;
        // Without an application context, nothing is requested and neither listener is ever
        // called.
        if (context != null) {
            AdLoader.Builder builder = new AdLoader.Builder(context, dao.getAdId());
            builder.withAdListener(new NativeAdListener(this)).forNativeAd(new ListenerAdapter(this));
            // The built AdLoader is not kept, so each load() builds a new one and sends a default
            // AdRequest.
            builder.build().loadAd(new AdRequest.Builder().build());
        }
    }
}
