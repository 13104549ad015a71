/*
 * Declares one raw resource handle, an integer for raw file lookups.
 */
package com.bririrex.android.qrcode.app;

public final class R$raw {
    public static int android_junk_code_keep = 2131623936;

    private R$raw() {
    }
}
