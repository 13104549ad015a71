package com.bririrex.android.qrcode.app.activity;

import com.bririrex.android.qrcode.app.viewmodel.HistoryListener;

/**
 * Holds the history activity so HistoryListener events can reach it.
 */
public final class HistoryActivityHolder implements HistoryListener {
    public final HistoryActivity activity;

    public HistoryActivityHolder(HistoryActivity activity) {
        this.activity = activity;
    }
}
