/*
 * Each value the observed source emits starts a coroutine in the splash activity's lifecycle scope
 * that runs splashAdDelay for it. The value itself is ignored, and every emission launches another
 * run.
 */
package com.bririrex.android.qrcode.app.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashObserver implements androidx.lifecycle.Observer {
    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashAdDelayCoroutineKt.splashAdDelay(this.activity, continuation));
    }
}
