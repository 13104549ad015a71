/*
 * Enumerates the places where ads can appear, each with a fixed integer code from getValue, and
 * NULL uses -1. The codes do not follow declaration order, so code needing them must call getValue
 * rather than ordinal.
 */
package com.bririrex.android.qrcode.app.xads;

import java.io.Serializable;

public enum AdPosition implements Serializable {

    NULL(-1),

    SPLASH_COLD_INTER(33),
    SPLASH_HOT_INTER(34),

    CREATE_ENTER_INTER(42),
    CREATE_BACK_INTER(43),
    CREATE_RESULT_INTER(44),
    SCAN_RESULT_INTER(45),

    HOME_NATIVE(35),
    HISTORY_RESULT_NATIVE(36),
    CREATE_NATIVE(37),
    CREATE_RESULT_NATIVE(38),
    SCAN_RESULT_NATIVE(39),

    HISTORY_ENTER_INTER(40),
    BACK_INTER(41),

    HOME_BANNER(285),

    OPEN(289),
    ;

    private final int mValue;

    AdPosition(int value) {
        this.mValue = value;
    }

    public final int getValue() {
        return this.mValue;
    }
}
