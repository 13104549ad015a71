package com.bririrex.android.qrcode.app.activity;

import com.google.android.ump.FormError;

/** Told when consent gathering ends, with its error if the update or the form failed. */
public interface OnConsentGatheringCompleteListener {
    /**
     * Expect formError to be null when no error occurred.
     */
    void finishConsent(FormError formError);
}
