/*
 * Handles the text body of an ad-config response by parsing it as JSON. Only when "ship" is 200
 * and "information" parses to a non-empty list of AdsInfoBean does it save the raw response under
 * "qr_ads_config", replace AdEntries.entries with a new list of those beans and report
 * AdStatus.SUCCESS. Any exception while parsing is caught and printed.
 */
package ads;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.blankj.utilcode.util.LogUtils;
import com.bririrex.android.qrcode.app.dao.AdsInfoBean;
import com.bririrex.android.qrcode.app.xads.AdEntries;

import adevents.AdStatus;
import adevents.AdStatusReporter;
import app.network.ConfigStore;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigListener implements Response.Listener<String> {
    public final Context context;

    public AdConfigListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            LogUtils.d("ADS_INFO_JSON", response + "");
            final JSONObject jsonObject = JSON.parseObject(response);
            int shipStatus = jsonObject.getIntValue("ship");
            if (shipStatus == 200) {
                String infoStatus = jsonObject.getString("information");
                List<AdsInfoBean> information = JSON.parseArray(infoStatus, AdsInfoBean.class);
                // An empty or missing list leaves the stored config and AdEntries unchanged and
                // reports no status.
                if (information != null && !information.isEmpty()) {
                    ConfigStore.getInstance(this.context).put("qr_ads_config", response);
                    AdEntries.entries = new ArrayList<>(information);
                    AdStatusReporter.report(AdStatus.SUCCESS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
