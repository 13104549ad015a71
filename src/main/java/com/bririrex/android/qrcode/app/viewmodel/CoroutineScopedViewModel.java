package com.bririrex.android.qrcode.app.viewmodel;

import androidx.lifecycle.CloseableCoroutineScope;

import dispatch.SchedulerDispatcher;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.i555o_2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.o05L_2;
import kotlinx.coroutines.osio0L_2;

import launching.CoroutineLauncher;

import lifecyclebase.BaseViewModel;
import lifecyclebase.LiveValue;

/**
 * Runs each ScanAction in a coroutine scope stored in the view model's tag map under the key that
 * the standard viewModelScope extension also uses.
 */
public final class CoroutineScopedViewModel extends BaseViewModel {
    public final LiveValue resultStream;

    {
        // This LiveValue is created and discarded; only resultStream is kept.
        new LiveValue();
        resultStream = new LiveValue();
    }

    public CoroutineScopedViewModel() {
    }

    public final void launchInViewModelScope(ScanAction action) {
        // tagMap may be null, in which case no scope is looked up and a new one is created below.
        HashMap tags = this.tagMap;
        Object existing;
        if (tags == null) {
            existing = null;
        } else {
            // Reads are synchronized on the map so a scope added concurrently by another thread is
            // seen.
            synchronized (tags) {
                existing = this.tagMap.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope viewModelScope = (CoroutineScope) existing;
        if (viewModelScope == null) {
            o05L_2 job = new osio0L_2(null);
            // value unused
            SchedulerDispatcher schedulerDispatcher = i555o_2.sLSLi;
            // The immediate main dispatcher runs the block at once when already on the main thread
            // instead of posting it.
            CoroutineContext context = job.plus(((HandlerContext) MainDispatcherLoader.dispatcher).immediate);
            // setTagIfAbsent returns the already stored scope if another caller stored one first,
            // so only one scope is used and it is closed when the view model is cleared.
            viewModelScope = (CoroutineScope) setTagIfAbsent(new CloseableCoroutineScope(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        // Every call launches a new coroutine; earlier ones are not cancelled, so several actions
        // can run at the same time.
        CoroutineLauncher.launch(viewModelScope, null,
                new ActionLaunchBlock(this, action, null), 3);
    }
}
