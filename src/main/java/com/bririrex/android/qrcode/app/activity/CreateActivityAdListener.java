package com.bririrex.android.qrcode.app.activity;

import com.blankj.utilcode.util.LogUtils;
import prefs.AppPreferences;
import androidx.lifecycle.LifecycleOwnerKt;

import adcallback.AdLoadCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Ad callbacks for CreateActivity; only kinds other than 0 close the activity when the ad ends. */
public final class CreateActivityAdListener implements AdLoadCallback {
    public final int kind;
    public final CreateActivity activity;

    /**
     * Kind 0 never closes the activity here; other kinds clear nativeAdShown, finish, then record
     * the action.
     */
    public final void closeAfterAd() {
        if (kind == 0) {
            return;
        }
        activity.nativeAdShown = false;
        activity.finish();
        AppPreferences.recordAction();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToLoad() {
        closeAfterAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdClick() {
        // Set for every kind; only kinds other than 0 log it.
        activity.adClicked = true;
        if (kind != 0) {
            LogUtils.i(activity.getLocalClassName(), "onAdClick", activity.adClicked);
        }
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdDismissed() {
        // Same steps as closeAfterAd, written out in full.
        if (kind == 0) {
            return;
        }
        activity.nativeAdShown = false;
        activity.finish();
        AppPreferences.recordAction();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdNotShown() {
        closeAfterAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToShow() {
        closeAfterAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdLoaded() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdReward() {
        closeAfterAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdShown() {
        // Only kind 0 preloads once the ad is shown; other kinds ignore it and leave the activity open.
        if (kind == 0) {
            CreateActivity activity = this.activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new InterstitialDelayCoroutine().run(continuation));
        }
    }

    public CreateActivityAdListener(CreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
