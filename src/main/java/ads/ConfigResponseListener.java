/*
 * Handles the app config response: it parses the JSON and acts only when "ship" is 200. On success
 * it stores the raw response and two fields of the "means" object in MMKV, reports status 1 to
 * AppConfigSync, and copies the response into ConfigStore. Any other code, or any exception,
 * reports status 2 instead. AdsManager later reads the stored adsOffAppVersion and adsNativeHi
 * values.
 */
package ads;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;
import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.xads.AppConfigSync;
import com.tencent.mmkv.MMKV;

import app.network.ConfigStore;

public final class ConfigResponseListener implements Response.Listener {
    public final AppConfigSync configSync;

    public ConfigResponseListener(AppConfigSync appConfigSync) {
        this.configSync = appConfigSync;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        AppConfigSync resultListener = this.configSync;
        try {
            LogUtils.d("CONFIG_JSON", response);
            MMKV appConfig = MMKV.mmkvWithID("key_app_config");
            JSONObject json = JSON.parseObject(response);
            if (json.getIntValue("ship") == 200) {
                // The raw response is saved before "means" is parsed. If that parse fails, the
                // saved copy stays, yet the listener still receives status 2.
                appConfig.encode("key_app_config_saved", response);
                JSONObject means = JSON.parseObject(json.getString("means"));
                appConfig.encode("adsOffAppVersion", means.getString("adsOffAppVersion"));
                appConfig.encode("adsNativeHi", means.getString("adsNativeHi"));
                if (resultListener != null) {
                    // Status 1 is reported before the ConfigStore copy is written, so code
                    // reacting to it may not yet find qr_app_config there.
                    resultListener.syncStatus(1);
                }
                ConfigStore.getInstance(QrApplication.appContext).put("qr_app_config", response);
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
