package com.bririrex.android.qrcode.app.xads;

import android.os.Bundle;

import com.bririrex.android.qrcode.app.common.base.BaseActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import adevents.AdEventListener;
import adevents.AdEventBus;
import adevents.AdStatus;
import adevents.AdStatusListener;
import adevents.AdStatusReporter;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bririrex.android.qrcode.app.activity.LoadAdCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base activity that registers itself with both ad listener lists on create and leaves them on
 * destroy, routing their callbacks to overridable hooks.
 */
public abstract class BaseAdActivity extends BaseActivity implements AdEventListener, AdStatusListener {

    public final void handleAdState(int state, AdPosition position, AdType type) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(type, "type");
        // A state of 0 is rejected by throwing, so valid states start at 1 and are shifted to
        // zero-based cases below.
        if (state == 0) {
            throw null;
        }
        // Only shifted cases 0, 2 and 3 (states 1, 3 and 4) have handlers; every other state is
        // ignored.
        switch (state - 1) {
            case 0:
                onLoadRequested(position, type); // Invoke load requested handler.
                break;
            case 2:
                onLoadSkipped(position, type); // Invoke skipped load handler.
                break;
            case 3:
                loadAdAsync(position, type); // Load a new ad asynchronously.
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdState(AdStatus state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the status at ordinal 2 (ad ready) is handled here.
        switch (state.ordinal()) {
            case 2:
                onAdReady();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 注册广告事件监听器到广告事件日志记录器
        synchronized (AdEventBus.class) {
            CopyOnWriteArrayList listeners = AdEventBus.listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
                handleAdState(AdEventBus.lastState, AdEventBus.lastPosition, AdEventBus.lastType);
            }
        }

        // 注册广告状态监听器到广告状态报告器
        synchronized (AdStatusReporter.class) {
            CopyOnWriteArrayList listeners = AdStatusReporter.listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
                onAdState(AdStatusReporter.lastStatus);
            }
        }

        // 执行广告准备工作
        onPrepareAds();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册广告事件和广告状态监听器
        synchronized (AdEventBus.class) {
            // The dispatch happens while this activity is still in the list, so it receives the
            // state 5 event before being removed.
            AdEventBus.dispatchState(5, AdPosition.NULL, AdType.INTERSTITIALAD);
            AdEventBus.listeners.remove(this);
        }
        synchronized (AdStatusReporter.class) {
            AdStatusReporter.listeners.remove(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeAd();
    }

    /**
     * Launches a coroutine in the lifecycle scope that loads an ad of the given type.
     *
     * @param loadPosition The position where the ad will be displayed.
     * @param type The type of ad.
     */
    public void loadAdAsync(AdPosition loadPosition, AdType type) {
        Intrinsics.checkNotNullParameter(loadPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(type, "type");
        // The launch is bound to the lifecycle scope, so a pending load ends with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadAdCoroutineKt.loadAdCoroutine(scope, type, loadPosition, continuation));
    }

    /**
     * Handles the load request for an advertisement.
     *
     * @param loadPosition The position where the ad will be displayed.
     * @param type The type of ad.
     */
    public void onLoadRequested(AdPosition loadPosition, AdType type) {
        Intrinsics.checkNotNullParameter(loadPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void initView() {
        // Placeholder method for setting views up.
    }

    public void onResumeAd() {
        // Placeholder method for handling ad resumption.
    }

    public void onPrepareAds() {
        // Placeholder method for preparing ads.
    }

    /**
     * Handles the skipped load of an advertisement.
     *
     * @param loadPosition The position where the ad would be displayed.
     * @param type The type of ad.
     */
    public void onLoadSkipped(AdPosition loadPosition, AdType type) {
        Intrinsics.checkNotNullParameter(loadPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    public void onAdReady() {
        // Placeholder method for handling when an ad is ready to be displayed.
    }
}
