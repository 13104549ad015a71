package com.bririrex.android.qrcode.app.activity;

import com.bririrex.android.qrcode.app.viewmodel.ScanAction;

/**
 * Holds the history activity so the history load can finish its pull-to-refresh.
 */
public final class HistoryActivityHolder implements ScanAction {
    public final HistoryActivity activity;

    public HistoryActivityHolder(HistoryActivity activity) {
        this.activity = activity;
    }
}
