package com.bririrex.android.qrcode.app.activity;

import com.blankj.utilcode.util.LogUtils;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdType;
import adcallback.AdLoadCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import config.AdTimingConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Ad callbacks for ChangeActivity; kind 0 drives the open ad, any other kind the interstitial. */
public final class ChangeActivityAdListener implements AdLoadCallback {
    public final int kind;
    public final ChangeActivity activity;

    /**
     * Called from not-shown, failed and reward events; it shows an ad only when the matching one is
     * ready, otherwise nothing happens.
     */
    public final void handleAd() {
        ChangeActivity activity = this.activity;
        if (kind == 0) {
            if (AdManager.isOpenAdReady()) {
                ChangeActivity.showAd(activity, AdType.OPENAD);
            }
        } else if (AdManager.isInterReady()) {
            ChangeActivity.showAd(activity, AdType.INTERSTITIALAD);
        }
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToLoad() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdClick() {
        ChangeActivity activity = this.activity;
        if (kind == 0) {
            // Only the open-ad listener records the click; the interstitial path skips the flag
            // and the log.
            activity.adClicked = true;
            LogUtils.i(activity.getLocalClassName(), activity.adClicked);
        }
        long delay = AdTimingConfig.AD_DELAY;
        // Both kinds restart the activity timer with the shared delay, then clear the destroyed
        // flag.
        activity.startTimer(delay);
        activity.destroyed = false;
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdDismissed() {
        // Dismissal always hands back to the loading step, whatever the kind.
        ChangeActivity.launchAdLoading(this.activity);
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdNotShown() {
        handleAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToShow() {
        handleAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdLoaded() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdReward() {
        handleAd();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdShown() {
        ChangeActivity activity = this.activity;
        // The timer is cancelled before preloading, so a shown ad never leaves it running alongside
        // the new load.
        activity.timer.cancel();
        if (kind == 0) {
            // Runs in the activity's lifecycle scope, so the preload ends with the activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> OpenAdDelayCoroutineKt.openAdAfterDelay(continuation));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> InterstitialPreloadCoroutineKt.preloadInterstitial(continuation));
        }
    }

    public ChangeActivityAdListener(ChangeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
