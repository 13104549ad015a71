package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: the value of a paid event (no ad is ever paid here). */
public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();
}
