/*
 * Adds to BaseAdDao's request state the interstitial's loader and the loaded InterstitialAd, held
 * as plain fields with getters and setters.
 */
package com.bririrex.android.qrcode.app.dao;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialAdLoader;

/** An interstitial request with its loader and, once loaded, its ad. */
public class InterstitialAdDao extends BaseAdDao {
    /**
     * Stays null until the setter stores a loaded ad.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAdLoader interstitialAdLoader;

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public InterstitialAdLoader getInterstitialAdLoader() {
        return interstitialAdLoader;
    }

    public void setInterstitialAdLoader(InterstitialAdLoader interstitialAdLoader) {
        this.interstitialAdLoader = interstitialAdLoader;
    }
}
