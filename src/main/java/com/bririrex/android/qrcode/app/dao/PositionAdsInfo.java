/*
 * Holds one position's record as plain fields with getters and setters and no logic of its own.
 * Every rule about limits, counts and the show flag therefore lives in the code that reads and
 * writes this object.
 */
package com.bririrex.android.qrcode.app.dao;

/**
 * The record of one ad position kept as JSON in MMKV "key_ads_position_config": its config entry
 * (unit id, type, position, button style, show flag, daily limits) and today's show and click
 * counts, whether it may show, and the time of its last show.
 */
public class PositionAdsInfo {
    private String adsId;
    private int adsType;
    private int adsPosition;
    private int adButtonStatus;
    /**
     * These two hold the same daily limits that an AdsInfoBean entry calls maxShowNum and
     * maxClickNum.
     */
    private int adsShowTimesLimit;
    private int adsClickTimesLimit;
    /**
     * isShow is the config's int flag (1 means it shows) and is separate from the boolean canShow
     * below.
     */
    private int isShow;
    /**
     * Today's counts start at 0 in a newly built object.
     */
    private int adsShowTimes;
    private int adsClickTimes;
    /**
     * canShow is stored, not worked out from the counts and limits, so whoever changes those must
     * set it too.
     */
    private boolean canShow;
    /**
     * The time of the last show, kept as a long in whatever unit its writer uses.
     */
    private long adsShowTimeFlag;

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

    public int getAdButtonStatus() {
        return adButtonStatus;
    }

    public void setAdButtonStatus(int adButtonStatus) {
        this.adButtonStatus = adButtonStatus;
    }

    public int getAdsShowTimesLimit() {
        return adsShowTimesLimit;
    }

    public void setAdsShowTimesLimit(int adsShowTimesLimit) {
        this.adsShowTimesLimit = adsShowTimesLimit;
    }

    public int getAdsClickTimesLimit() {
        return adsClickTimesLimit;
    }

    public void setAdsClickTimesLimit(int adsClickTimesLimit) {
        this.adsClickTimesLimit = adsClickTimesLimit;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getAdsShowTimes() {
        return adsShowTimes;
    }

    public void setAdsShowTimes(int adsShowTimes) {
        this.adsShowTimes = adsShowTimes;
    }

    public int getAdsClickTimes() {
        return adsClickTimes;
    }

    public void setAdsClickTimes(int adsClickTimes) {
        this.adsClickTimes = adsClickTimes;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public long getAdsShowTimeFlag() {
        return adsShowTimeFlag;
    }

    public void setAdsShowTimeFlag(long adsShowTimeFlag) {
        this.adsShowTimeFlag = adsShowTimeFlag;
    }
}
