package com.bririrex.android.qrcode.app.xads;

import android.content.Context;

import androidx.work.oLoio_2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import checks.ArgumentChecker;

/**
 * Holds the consent information for the given context; the constructor fails if that lookup
 * returns null.
 */
public final class ConsentManager {

    /**
     * Volatile so a value written by one thread is seen by others.
     */
    public static volatile ConsentManager instance;
    public static final oLoio_2 INSTANCE = new oLoio_2(25, 0);

    public final ConsentInformation consentInfo;

    public ConsentManager(final Context context) {
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        ArgumentChecker.checkNotNullExpressionValue(consentInformation, "getConsentInformation(context)");
        this.consentInfo = consentInformation;
    }

}
