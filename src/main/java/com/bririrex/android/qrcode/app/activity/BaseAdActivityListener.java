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
        BaseAdActivity baseAdActivity = this.activity;
        if (kind == 0) {
            ((AboutActivity) baseAdActivity).finish();
        } else if (kind == 1) {
            HistoryActivity historyActivity = (HistoryActivity) baseAdActivity;
            // Cleared before finish so the history screen no longer counts an ad as pending.
            historyActivity.nativeRefreshPending = false;
            historyActivity.finish();
        } else if (kind == 2) {
            ((MoreActivity) baseAdActivity).finish();
        } else {
            // Only the Result path records an action, and does so before finishing.
            AppPreferences.getInstance().getClass();
            AppPreferences.recordAction();
            ResultActivity resultActivity = (ResultActivity) baseAdActivity;
            resultActivity.destroyed = false;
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

    public BaseAdActivityListener(BaseAdActivity baseAdActivity, int kind) {
        this.kind = kind;
        this.activity = baseAdActivity;
    }
}
