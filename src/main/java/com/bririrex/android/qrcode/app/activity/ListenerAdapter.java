/*
 * One object serves four callback interfaces, and each callback casts the stored target to the
 * type it expects, so an instance only works through the callback that matches what it wraps. A
 * consent-update failure is passed to a wrapped adapter whose finishConsent logs any form error
 * and starts the splash screen's timeout job. A Volley error falls back to the app config saved in
 * MMKV and reports a sync status. A loaded native ad is marked finished on its dao, cached with
 * its load time, announced to the listener and the event bus, and given a paid-event listener.
 */
package com.bririrex.android.qrcode.app.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.bririrex.android.qrcode.app.dao.NativeAdDao;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.AppConfigSync;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import adcallback.AdLoadCallback;
import adevents.AdEventBus;
import ads.AdCache;
import ads.CacheEntry;
import ads.NativeAdLoader;
import ads.PaidEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter implements ConsentInformation.OnConsentInfoUpdateFailureListener, Response.ErrorListener, NativeAd.OnNativeAdLoadedListener, OnConsentGatheringCompleteListener {

    // The object that handles the event; its type depends on which listener is used.
    public final Object target;

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The target here is another adapter, and that adapter's own target must be a
        // SplashActivity for finishConsent to succeed.
        ListenerAdapter listener = (ListenerAdapter) this.target;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        listener.finishConsent(formError);
    }

    @Override
    public final void finishConsent(FormError formError) {
        SplashActivity activity = (SplashActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null error means gathering ended without a form error; in both cases the timeout job
        // is started.
        if (formError != null) {
            String tag = activity.tag;
            LogUtils.w(tag, String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        activity.timeoutJob.start();
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AppConfigSync appConfigSync = (AppConfigSync) this.target;
        // "NULL" is the default returned when no config was saved, so a match below means there is
        // nothing to fall back on.
        String decodeString = MMKV.mmkvWithID("key_app_config").decodeString("key_app_config_saved", "NULL");
        if (!Intrinsics.areEqual("NULL", decodeString)) {
            try {
                MMKV mmkvWithID = MMKV.mmkvWithID("key_app_config");
                JSONObject parseObject = JSON.parseObject(decodeString);
                // Only a saved "ship" of 200 restores the two ad settings and reports status 1.
                // Any other value, a parse failure or a missing saved config reports status 2.
                if (parseObject.getIntValue("ship") == 200) {
                    // The "means" field holds JSON as a string, so it is parsed a second time;
                    // malformed JSON here lands in the catch below and reports status 2.
                    JSONObject parseObject2 = JSON.parseObject(parseObject.getString("means"));
                    mmkvWithID.encode("adsOffAppVersion", parseObject2.getString("adsOffAppVersion"));
                    mmkvWithID.encode("adsNativeHi", parseObject2.getString("adsNativeHi"));
                    // With a null target the two settings are still written; only the status
                    // report is skipped.
                    if (appConfigSync != null) {
                        appConfigSync.syncStatus(1);
                    }
                } else if (appConfigSync != null) {
                    appConfigSync.syncStatus(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (appConfigSync != null) {
                    appConfigSync.syncStatus(2);
                }
            }
        } else if (appConfigSync != null) {
            appConfigSync.syncStatus(2);
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader request = (NativeAdLoader) this.target;
        Intrinsics.checkNotNullParameter(request, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        AdType adType = request.adType;
        LogUtils.i("ADS_N", "\u5e7f\u544a\u5df2\u7ecf\u52a0\u8f7d--", request.position, adType);
        NativeAdDao dao = request.dao;
        // The dao is flagged as finished and no longer loading before it is cached, so the cached
        // entry is already complete.
        dao.setLoading(false);
        dao.setFinish(true);
        dao.setNativeAd(nativeAd);
        // Load time in epoch milliseconds, stored alongside the dao in the cache entry.
        long time = new Date().getTime();
        AdCache.put(adType, new CacheEntry(dao, time));
        AdLoadCallback listener = request.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        // The event bus is told of the load only after the callback listener has been notified.
        AdEventBus.dispatchState(3, request.position, dao.getAdType());
        nativeAd.setOnPaidEventListener(new PaidEventListener(0));
    }

    /**
     * The target is stored without a check, and its runtime type decides which callback can run
     * without a ClassCastException.
     */
    public ListenerAdapter(Object target) {
        this.target = target;
    }
}
