/*
 * Applies the ads-off switch once the app config is synced, holding the given AdsManager's lock.
 * syncStatus compares the stored adsOffAppVersion with this app's version code, ignoring case. On
 * a match it clears AdEntries and the position config MMKV. Otherwise it refreshes the ads config
 * when AdEntries is empty, or reapplies it when entries exist.
 */
package com.bririrex.android.qrcode.app.xads;

import android.content.Context;

import com.bririrex.android.qrcode.app.QrApplication;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ads.AdsManager;
import appinfo.AppVersionProvider;

public final class AppConfigSync {

    public final AdsManager adManager;

    public AppConfigSync(AdsManager manager) {
        this.adManager = manager;
    }

    public final void syncStatus(int status) {
        AdsManager mgr = this.adManager;
        synchronized (mgr) {
            MMKV mmKVAppConfig = MMKV.mmkvWithID("key_app_config");
            // A missing value falls back to the string NULL, which no numeric version code equals,
            // so ads stay on.
            String adsOffAppVersion = mmKVAppConfig.decodeString("adsOffAppVersion", "NULL");
            if (adsOffAppVersion == null) {
                adsOffAppVersion = "NULL";
            }
            // ads are switched off when the configured version matches this app's version code
            Context appContext = QrApplication.appContext;
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            int appVersionCode = AppVersionProvider.getVersionCode(appContext);
            // For example, a stored value "42" with version code 42 matches and turns ads off,
            // while "41" keeps them on.
            if (StringsKt.equals(adsOffAppVersion, String.valueOf(appVersionCode), true)) {
                // kill ads
                AdEntries.entries.clear();
                // clear position config
                MMKV mmkvPositionConfig = MMKV.mmkvWithID("key_ads_position_config");
                mmkvPositionConfig.clear();
            } else {
                if (AdEntries.entries.isEmpty()) {
                    mgr.refreshAdsConfig();
                } else {
                    AdsManager.applyAdsConfig(false);
                }
            }
        }
    }
}
