/*
 * Receives ad config statuses after AdsManager.refreshAdsConfig registers it. SUCCESS triggers
 * applyAdsConfig(true), FAIL only logs, and any other status does nothing.
 */
package ads;

import com.blankj.utilcode.util.LogUtils;

import adevents.AdStatus;
import adevents.AdStatusListener;

public final class ConfigStatusListener implements AdStatusListener {
    public final AdsManager adsManager;

    @Override
    public final void onAdState(AdStatus status) {
        // Registration replays AdStatusReporter.lastStatus, and this guard returns early when that
        // value is null.
        if (status == null) {
            return;
        }
        switch (status) {
            case FAIL:
                LogUtils.i("ADS_CONFIG", "从服务器获取广告配置失败");
                break;
            case SUCCESS:
                LogUtils.i("ADS_CONFIG", "从服务器获取广告配置成功");
                AdsManager.applyAdsConfig(true);
                break;
            default:
                break;
        }
    }

    public ConfigStatusListener(AdsManager manager) {
        this.adsManager = manager;
    }
}
