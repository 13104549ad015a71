package com.bririrex.android.qrcode.app.activity;

import prefs.AppPreferences;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;
import adcallback.AdLoadCallback;

/** Closes the screen after an ad; kind 0 is About, 1 History, 2 More, any other Result. */
public final class BaseAdActivityListener implements AdLoadCallback {
    public final int kind;
    public final BaseAdActivity activity;

    /**
     * The cast must match kind: a listener built with the wrong activity type throws
     * ClassCastException here.
     */
    public final void finishActivity() {
        if (kind == 0) {
            ((AboutActivity) activity).finish();
        } else if (kind == 1) {
            HistoryActivity historyActivity = (HistoryActivity) activity;
            // Cleared before finish so the history screen no longer counts its ad as shown.
            historyActivity.nativeAdShown = false;
            historyActivity.finish();
        } else if (kind == 2) {
            ((MoreActivity) activity).finish();
        } else {
            // Only the Result path records an action, and does so before finishing.
            AppPreferences.recordAction();
            ResultActivity resultActivity = (ResultActivity) activity;
            resultActivity.nativeAdShown = false;
            resultActivity.finish();
        }
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToLoad() {
        finishActivity();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdNotShown() {
        finishActivity();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdDismissed() {
        finishActivity();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdFailedToShow() {
        finishActivity();
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdReward() {
        finishActivity();
    }

    /**
     * Shown, load and click leave the screen open; only the other events finish it.
     */
    @Override // adcallback.AdLoadCallback
    public final void onAdShown() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdLoaded() {
    }

    @Override // adcallback.AdLoadCallback
    public final void onAdClick() {
    }

    public BaseAdActivityListener(BaseAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
