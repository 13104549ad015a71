/*
 * Adapts the UMP consent form's dismissal callback to an OnConsentGatheringCompleteListener,
 * handing the FormError straight to finishConsent.
 */
package com.bririrex.android.qrcode.app.xads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.bririrex.android.qrcode.app.activity.OnConsentGatheringCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final OnConsentGatheringCompleteListener completeListener;

    public ConsentDismissListener(OnConsentGatheringCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        OnConsentGatheringCompleteListener listener = this.completeListener;
        // The listener must be non-null, or checkNotNull throws before finishConsent runs.
        Intrinsics.checkNotNull(listener, "$onConsentGatheringCompleteListener");
        listener.finishConsent(formError);
    }
}
