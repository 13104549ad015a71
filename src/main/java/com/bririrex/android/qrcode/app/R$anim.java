package com.bririrex.android.qrcode.app;

/**
 * Holds the IDs of the animation resources. Each value follows the packed resource ID layout
 * 0xPPTTEEEE: package byte, type byte, then entry index. For example, in_from_left is 2130771997 =
 * 0x7F01001D, which is package 0x7F, type 0x01, entry 0x1D (29).
 */
public final class R$anim {
    public static int in_from_left = 2130771997;
    public static int out_to_left = 2130772005;

    /**
     * A private constructor means this holder of constants can never be instantiated.
     */
    private R$anim() {
    }
}
