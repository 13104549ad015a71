package com.bririrex.android.qrcode.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bririrex.android.qrcode.app.dao.ScanBean;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads every history row into resultStream, one coroutine per call in the view model's
 * viewModelScope. A HistoryActivityHolder handed in has its pull-to-refresh finished after the load.
 */
public final class CoroutineScopedViewModel extends ViewModel {
    public final MutableLiveData<List<ScanBean>> resultStream;

    {
        resultStream = new MutableLiveData<>();
    }

    public CoroutineScopedViewModel() {
    }

    public final void launchInViewModelScope(ScanAction action) {
        // The standard viewModelScope: a SupervisorJob on the immediate main dispatcher, stored in
        // the view model's tags and closed when the view model is cleared.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Every call launches a new coroutine; earlier ones are not cancelled, so several actions
        // can run at the same time.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ActionLaunchBlock(this, action));
    }
}
