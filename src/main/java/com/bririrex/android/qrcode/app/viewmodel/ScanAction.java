package com.bririrex.android.qrcode.app.viewmodel;

/**
 * Action handed to a view model to be handled in a coroutine.
 */
public interface ScanAction {
}
