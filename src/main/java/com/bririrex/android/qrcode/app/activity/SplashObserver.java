package com.bririrex.android.qrcode.app.activity;

import coroutine.ScopeLauncher;

public final class SplashObserver implements androidx.lifecycle.Observer {
    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Every change to the observed value launches a new delayed splash ad coroutine. The
        // coroutine is bound to the activity's lifecycle scope.
        ScopeLauncher.launch(ScopeLauncher.lifecycleScope(this.activity), null, new SplashAdDelayCoroutine(this.activity, null), 3);
    }
}
