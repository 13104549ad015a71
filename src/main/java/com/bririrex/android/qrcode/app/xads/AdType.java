/*
 * Lists ad formats with fixed integer codes, where NATIVEAD_HI is -2 and NULL is -1, plus a
 * mutable ads id. Each constant starts with an empty id, and setAdsId changes it for every user of
 * that shared constant.
 */
package com.bririrex.android.qrcode.app.xads;

import java.io.Serializable;

public enum AdType implements Serializable {

    NULL(-1),
    INTERSTITIALAD(3),
    NATIVEAD(0),
    NATIVEAD_HI(-2),
    BANNERAD(1),
    OPENAD(5)
    ;

    private final int mValue;
    private String mAdsId;

    AdType(int value) {
        this.mValue = value;
        mAdsId = "";
    }

    public final void setAdsId(String id) {
        this.mAdsId = id;
    }

    public final int getValue() {
        return this.mValue;
    }

    public final String getAdsId() {
        return this.mAdsId;
    }
}
