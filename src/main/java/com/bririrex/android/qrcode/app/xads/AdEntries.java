/*
 * Holds a shared static list of ad entries that AppConfigSync clears, or checks for emptiness.
 */
package com.bririrex.android.qrcode.app.xads;

import java.util.ArrayList;

public abstract class AdEntries {
    public static ArrayList entries = new ArrayList<>();
}
