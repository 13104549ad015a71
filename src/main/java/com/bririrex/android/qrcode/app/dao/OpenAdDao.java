package com.bririrex.android.qrcode.app.dao;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.OpenAdHolder;

/** An app-open ad request with its loader holder and, once loaded, its ad. */
public class OpenAdDao extends BaseAdDao {
    /**
     * Null until the app-open ad has loaded.
     */
    private AppOpenAd openAd;
    /**
     * Holds an OpenAdHolder, the object that loads this request.
     */
    private OpenAdHolder openAdLoader;

    public AppOpenAd getOpenAd() {
        return openAd;
    }

    public void setOpenAd(AppOpenAd openAd) {
        this.openAd = openAd;
    }

    public OpenAdHolder getOpenAdLoader() {
        return openAdLoader;
    }

    public void setOpenAdLoader(OpenAdHolder openAdLoader) {
        this.openAdLoader = openAdLoader;
    }
}
