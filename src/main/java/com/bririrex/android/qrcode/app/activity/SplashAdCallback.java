package com.bririrex.android.qrcode.app.activity;

import adcallback.AdLoadCallback;

import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdType;

/**
 * A single callback class serves two splash ad flows, chosen by variant.
 */
public final class SplashAdCallback implements AdLoadCallback {
    // 0 handles the open ad, any other value the interstitial
    public final int variant;
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onAdShown() {
        // Both branches are identical today. Keep them matched if one variant needs different
        // handling.
        switch (this.variant) {
            case 0:
                this.activity.timeoutJob.cancel();
                break;
            default:
                this.activity.timeoutJob.cancel();
                break;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.variant) {
            case 0:
                this.activity.navigateNext();
                break;
            default:
                this.activity.navigateNext();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad() {
    }

    @Override
    public final void onAdClick() {
        switch (this.variant) {
            case 0:
                // Only the open-ad variant records the click. The other variant ignores this
                // event.
                this.activity.adClicked = true;
                break;
        }
    }

    /**
     * Not shown, failed to show and reward all retry through showAdIfReady, so the splash moves on
     * once either ad becomes ready.
     */
    @Override
    public final void onAdNotShown() {
        switch (this.variant) {
            case 0:
                showAdIfReady();
                break;
            default:
                showAdIfReady();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToShow() {
        switch (this.variant) {
            case 0:
                showAdIfReady();
                break;
            default:
                showAdIfReady();
                break;
        }
    }

    @Override
    public final void onAdReward() {
        switch (this.variant) {
            case 0:
                showAdIfReady();
                break;
            default:
                showAdIfReady();
                break;
        }
    }

    public final void showAdIfReady() {
        switch (this.variant) {
            case 0:
                // Variant 0 shows the open ad when it is ready, the default variant the
                // interstitial when it is ready.
                if (AdManager.isOpenAdReady()) {
                    SplashActivity.showAd(this.activity, AdType.OPENAD);
                }
                return;
            default:
                if (AdManager.isInterReady()) {
                    SplashActivity.showAd(this.activity, AdType.INTERSTITIALAD);
                }
                return;
        }
    }
}
