package com.bririrex.android.qrcode.app;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.network.AdCacheStore;

public class QrApplication extends Application {
    public static QrApplication instance;
    public static Context appContext;
    /** True while a full-screen ad is on screen. */
    public static boolean initialized;
    public static final AdCacheStore adCacheStore = new AdCacheStore();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        MMKV.initialize(this);
    }
}
