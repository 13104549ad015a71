package com.bririrex.android.qrcode.app.dao;

/**
 * One entry of the ads list from the config server ("information"): the unit id, its AdType and
 * AdPosition values, whether it shows (1), its button style and its daily show and click limits.
 */
public class AdsInfoBean {
    private String adsId;
    /**
     * A plain int, not an AdType, so any value the server sends is kept as it is.
     */
    private int adsType;
    /**
     * Also a plain int rather than an AdPosition.
     */
    private int adsPosition;
    /**
     * Only 1 means show; an entry that omits the field gets 0.
     */
    private int isShow;
    private int adButtonStatus;
    private int maxShowNum;
    private int maxClickNum;

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public int getAdsType() {
        return adsType;
    }

    public void setAdsType(int adsType) {
        this.adsType = adsType;
    }

    public int getAdsPosition() {
        return adsPosition;
    }

    public void setAdsPosition(int adsPosition) {
        this.adsPosition = adsPosition;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public int getMaxShowNum() {
        return maxShowNum;
    }

    public void setMaxShowNum(int maxShowNum) {
        this.maxShowNum = maxShowNum;
    }

    public int getMaxClickNum() {
        return maxClickNum;
    }

    public void setMaxClickNum(int maxClickNum) {
        this.maxClickNum = maxClickNum;
    }
}
