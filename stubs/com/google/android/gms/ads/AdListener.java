package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: events of a native ad load. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
