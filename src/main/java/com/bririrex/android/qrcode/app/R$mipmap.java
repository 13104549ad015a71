/*
 * Holds the launcher icon handles, kept apart from the drawable entries with the same names.
 */
package com.bririrex.android.qrcode.app;

public final class R$mipmap {
    public static int ic_launcher = 2131492867;
    public static int ic_launcher_foreground = 2131492868;
    public static int ic_launcher_round = 2131492869;

    private R$mipmap() {
    }
}
