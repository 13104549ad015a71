/*
 * Extends BaseAdDao with the native ad's loader, the loaded NativeAd and the button style value
 * from the position's config, all as plain fields with getters and setters.
 */
package com.bririrex.android.qrcode.app.dao;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdLoader;

/** A native ad request with its loader, its position's button style and, once loaded, its ad. */
public class NativeAdDao extends BaseAdDao {
    /**
     * Java starts this at 0 and the two references at null until their setters run.
     */
    private int adButtonStatus;
    private NativeAdLoader nativeAdLoader;
    private NativeAd nativeAd;

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public NativeAdLoader getNativeAdLoader() {
        return nativeAdLoader;
    }

    public void setNativeAdLoader(NativeAdLoader nativeAdLoader) {
        this.nativeAdLoader = nativeAdLoader;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
