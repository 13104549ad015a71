/*
 * Sets up process-wide state when the app process starts. It stores static handles to the
 * application and its context, initializes the utility library and the key-value store, and opens
 * an install referrer connection whose result goes to InstallReferrerListener.
 */
package com.bririrex.android.qrcode.app;

import android.app.Application;
import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.network.AdCacheStore;
import app.startup.InstallReferrerListener;
import app.startup.ReferrerConfig;

public class QrApplication extends Application {
    public static QrApplication instance;
    public static Context appContext;
    /** True while a full-screen ad is on screen. */
    public static boolean fullScreenAdShowing;
    /**
     * Created when the class loads, before onCreate runs.
     */
    public static final AdCacheStore adCacheStore = new AdCacheStore();

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields are set first, so code reached from the later init steps can already
        // use them.
        instance = this;
        appContext = getApplicationContext();
        Utils.init(this);
        MMKV.initialize(this);
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The same client is given to the listener, and the connection result arrives later,
        // asynchronously.
        referrerClient.startConnection(new InstallReferrerListener(referrerClient, new ReferrerConfig()));
    }
}
