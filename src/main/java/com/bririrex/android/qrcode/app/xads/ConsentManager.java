package com.bririrex.android.qrcode.app.xads;

import android.app.Activity;
import android.content.Context;

import com.bririrex.android.qrcode.app.activity.ListenerAdapter;
import com.bririrex.android.qrcode.app.activity.OnConsentGatheringCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.camera.DispatchTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the consent information for the given context; the constructor fails if that lookup
 * returns null.
 */
public final class ConsentManager {

    /**
     * Volatile so a value written by one thread is seen by others.
     */
    public static volatile ConsentManager instance;
    public static final Object LOCK = new Object();

    public final ConsentInformation consentInfo;

    public ConsentManager(final Context context) {
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(context)");
        this.consentInfo = consentInformation;
    }

    /** The one manager, made on first use while holding LOCK. */
    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (LOCK) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Updates the consent information, then shows the consent form if one is required; the
     * listener hears when gathering ends, with the update's or the form's error if there was one.
     */
    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        consentInfo.requestConsentInfoUpdate(activity, parameters, new DispatchTask(2, activity, listener), new ListenerAdapter(listener));
    }

}
