/*
 * Pairs an integer kind code with a payload object, both fixed at construction and publicly
 * readable.
 */
package com.bririrex.android.qrcode.app.activity;

import base.ActivityStateBase;

public final class ActivityStateHolder extends ActivityStateBase {
    public final int kind;
    public final Object payload;

    public ActivityStateHolder(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }
}
