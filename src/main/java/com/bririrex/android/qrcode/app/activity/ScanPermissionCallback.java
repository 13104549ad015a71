/*
 * Handles the result of ScanActivity's permission request. When every permission is granted, it
 * builds a camera scanner on the activity's preview view, registers the activity for scan results,
 * installs a multi-format analyzer and starts the camera. It then launches a coroutine in the
 * activity's lifecycle scope and, on Android 13 or later, may ask for notification permission. A
 * denial only shows a toast, while a partial grant shows a toast and closes the activity.
 */
package com.bririrex.android.qrcode.app.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.analyze.MultiFormatAnalyzer;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanPermissionCallback implements OnPermissionCallback {
    public final ScanActivity activity;

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List<String> list, boolean doNotAskAgain) {
        // When doNotAskAgain is set, the system will no longer show the prompt, so the message
        // tells the user to grant the permission by hand.
        if (doNotAskAgain) {
            ToastUtils.showShort("Permanently deny authorization, please grant permission manually!");
        } else {
            ToastUtils.showShort("Please grant full permissions!");
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List<String> list, boolean allGranted) {
        ScanActivity scanActivity = this.activity;
        // Scanning starts only when every requested permission was granted; otherwise control
        // falls through to the toast and finish below.
        if (allGranted) {
            PreviewView previewView = scanActivity.getBinding().previewView;
            DefaultCameraScan cameraController = new DefaultCameraScan(scanActivity, previewView);
            scanActivity.cameraController = cameraController;
            DecodeConfig settings = new DecodeConfig();
            settings.setHints(DecodeFormatManager.DEFAULT_HINTS);
            DefaultCameraScan scanCameraController = scanActivity.cameraController;
            if (scanCameraController != null) {
                scanCameraController.setOnScanResultCallback(scanActivity);
                scanCameraController.setAnalyzeImage(true);
                scanCameraController.setAnalyzer(new MultiFormatAnalyzer(settings));
                // The camera starts only after the result callback, the analysis flag and the
                // analyzer are all set.
                scanCameraController.startCamera();
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scanActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ScanInterstitialCoroutineKt.scanInterstitialCoroutine(scanActivity, continuation));
            // POST_NOTIFICATIONS is a runtime permission from Android 13 (TIRAMISU) on; it is
            // requested only when it is not yet held and no rationale is due.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(scanActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !scanActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                scanActivity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
            return;
        }
        ToastUtils.showShort("Please grant full permissions!");
        scanActivity.finish();
    }

    public ScanPermissionCallback(ScanActivity activity) {
        this.activity = activity;
    }
}
