/*
 * Plain holder of one ad request's data, with getters and setters and no logic. InterstitialAdDao,
 * NativeAdDao and OpenAdDao extend it with the loaded ad and its loader.
 */
package com.bririrex.android.qrcode.app.dao;

import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;

/** One ad request and its loaded ad, as AdCache keeps it: type, unit id, position and state. */
public class BaseAdDao {
    private AdType adType;
    private String adId;
    private AdPosition position;
    /**
     * loading, finish and showed are independent flags with nothing here tying them together, so
     * the code that sets them must keep them consistent.
     */
    private boolean loading;
    private boolean finish;
    private boolean showed;
    /**
     * requestTime is stored exactly as given; the caller decides its clock and unit.
     */
    private long requestTime;

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdPosition getPosition() {
        return position;
    }

    public void setPosition(AdPosition position) {
        this.position = position;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
