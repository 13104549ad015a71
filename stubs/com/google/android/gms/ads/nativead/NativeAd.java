package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

/** Stand-in for Google Mobile Ads: a native ad (none is ever loaded here). */
public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
