package com.bririrex.android.qrcode.app.activity;

import android.os.Build;

import androidx.camera.view.PreviewView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import app.click.dispatch.ScanCameraController;
import app.click.dispatch.ScanMode;
import scanner.ScanSettings;
import analysis.ScanAnalyzer;
import camera.ScanSession;
import coroutines.CoroutineLauncher;
import compat.PermissionUtil;

public final class ScanPermissionCallback implements OnPermissionCallback {
    public final ScanActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> list, boolean doNotAskAgain) {
        // doNotAskAgain means the system dialog will not appear again, so the user is pointed to
        // manual granting.
        if (doNotAskAgain) {
            ToastUtils.showShort("Permanently deny authorization, please grant permission manually!", new Object[0]);
        } else {
            ToastUtils.showShort("Please grant full permissions!", new Object[0]);
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> list, boolean allGranted) {
        ScanActivity scanActivity = this.activity;
        // A partial grant counts as refusal: the toast is shown and the activity finishes.
        if (allGranted) {
            int i = ScanActivity.DEFAULT_MODE;
            PreviewView previewView = scanActivity.getBinding().previewView;
            ScanCameraController cameraController = new ScanCameraController(scanActivity, previewView);
            // Stored on the activity before set-up, so the activity keeps a reference even if
            // starting fails.
            scanActivity.cameraController = cameraController;
            ScanSettings settings = new ScanSettings();
            ScanMode scanMode = ScanMode.DEFAULT;
            settings.mode = scanMode;
            ScanCameraController scanCameraController = scanActivity.cameraController;
            if (scanCameraController != null) {
                // The activity itself receives scan results.
                scanCameraController.listener = scanActivity;
                ScanSession session = scanCameraController.session;
                if (session != null) {
                    // A null session is skipped; the analyzer is still attached and the camera
                    // started.
                    session.enabled = true;
                }
                scanCameraController.analyzer = new ScanAnalyzer(settings);
                scanCameraController.start();
            }
            // The interstitial coroutine starts only after the camera, in the lifecycle scope, so
            // it is cancelled with the activity.
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(scanActivity), null, new ScanInterstitialCoroutine(scanActivity, null), 3);
            // Notification permission exists as a runtime permission only from API 33; it is
            // requested only when missing and no rationale is due, and a refusal does not affect
            // scanning.
            if (Build.VERSION.SDK_INT >= 33 && PermissionUtil.checkPermission(scanActivity, "android.permission.POST_NOTIFICATIONS") != 0 && !scanActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                scanActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            return;
        }
        ToastUtils.showShort("Please grant full permissions!", new Object[0]);
        scanActivity.finish();
    }

    public ScanPermissionCallback(ScanActivity activity) {
        this.activity = activity;
    }
}
