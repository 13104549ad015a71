package ads;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.xads.AppConfigSync;
import com.tencent.mmkv.MMKV;

import app.network.ConfigStore;

/**
 * Handles the app-config response. On "ship" 200 it saves the raw JSON and pulls the ad-off
 * version and high-tier native id from "means", then reports status 1. Anything else reports
 * status 2.
 */
public final class ConfigResponseListener implements Response.Listener {
    public final AppConfigSync configSync;

    public ConfigResponseListener(AppConfigSync appConfigSync) {
        this.configSync = appConfigSync;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        AppConfigSync resultListener = this.configSync;
        try {
            LogUtils.d("CONFIG_JSON", str);
            MMKV mmkvWithID = MMKV.mmkvWithID("key_app_config");
            JSONObject parseObject = JSON.parseObject(str);
            if (parseObject.getIntValue("ship") == 200) {
                mmkvWithID.encode("key_app_config_saved", str);
                JSONObject parseObject2 = JSON.parseObject(parseObject.getString("means"));
                // A missing key stores null, which refreshAdsConfig reads back as "NULL", leaving
                // ads on.
                mmkvWithID.encode("adsOffAppVersion", parseObject2.getString("adsOffAppVersion"));
                mmkvWithID.encode("adsNativeHi", parseObject2.getString("adsNativeHi"));
                if (resultListener != null) {
                    resultListener.syncStatus(1);
                }
                // This is written after the listener is notified, so a listener that reads
                // "qr_app_config" right away may still see the previous value.
                ConfigStore.getInstance(QrApplication.appContext).put("qr_app_config", str);
            } else if (resultListener != null) {
                resultListener.syncStatus(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (resultListener != null) {
                resultListener.syncStatus(2);
            }
        }
    }
}
