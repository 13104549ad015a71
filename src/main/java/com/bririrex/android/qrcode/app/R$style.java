/*
 * Holds three style handles, each usable wherever Android expects a theme or style ID.
 */
package com.bririrex.android.qrcode.app;

public final class R$style {
    public static int OnePxActivityStyle = 2131755318;
    public static int Theme_BririRex = 2131755639;
    public static int gntRatingBar = 2131756097;

    private R$style() {
    }
}
