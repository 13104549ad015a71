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
    public final void showAdIfReady() {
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
        if (kind == 0) {
            // Only the open-ad listener records the click; the interstitial path skips the flag
            // and the log.
            activity.adClicked = true;
            LogUtils.i(activity.getLocalClassName(), activity.adClicked);
        }
        // Both kinds restart the activity timer with the shared delay, then clear the nativeAdShown
        // flag.
        activity.startTimer(AdTimingConfig.AD_DELAY);
        activity.nativeAdShown = false;
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdDismissed() {
        // Dismissal always returns to the home screen, whatever the kind.
        ChangeActivity.launchRedirectToMain(this.activity);
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdNotShown() {
        showAdIfReady();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToShow() {
        showAdIfReady();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdLoaded() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdReward() {
        showAdIfReady();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdShown() {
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
