package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (no served version has the API this app calls): an ad request,
 * built and handed to a load that never reaches any network.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
