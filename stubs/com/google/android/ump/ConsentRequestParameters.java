package com.google.android.ump;

/** Stand-in for the consent SDK (UMP): the parameters of a consent update. */
public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
