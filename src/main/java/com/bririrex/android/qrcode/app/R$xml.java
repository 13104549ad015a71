/*
 * Holds the handles of four XML resources, for APIs that take an XML resource ID.
 */
package com.bririrex.android.qrcode.app;

public final class R$xml {
    public static int backup_rules = 2131886080;
    public static int data_extraction_rules = 2131886081;
    public static int file_provider_paths = 2131886083;
    public static int shortcuts = 2131886086;

    private R$xml() {
    }
}
