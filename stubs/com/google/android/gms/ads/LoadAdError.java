package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads: the error of a failed load. Every load of the stand-in ends
 * with {@link #noFill}, posted on the main looper as the SDK delivers its results.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** No response info: no ad server was asked. */
    public Object getResponseInfo() {
        return null;
    }

    /** Posts the answer every load gets here: no ad to fill the request. */
    public static void noFill(AdLoadCallback<?> callback) {
        // The SDK reports the result of a real request, but here every load gets "no fill" on the
        // main looper.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noFill()));
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad: ads are not served here", "stand-in");
    }
}
