package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: told when an ad earns money. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
