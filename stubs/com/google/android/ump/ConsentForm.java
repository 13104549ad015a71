package com.google.android.ump;

/** Stand-in for the consent SDK (UMP): the consent form, never shown here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
