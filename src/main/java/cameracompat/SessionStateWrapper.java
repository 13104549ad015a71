/*
 * Passes each capture session state event to the wrapped callback, config, as a task on the given
 * executor. Nothing is filtered, and order is whatever the executor gives. Because config is
 * public, code holding the wrapper can reach the wrapped callback.
 */
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.ApiCompat;

import java.util.concurrent.Executor;

/**
 * Runs a capture session state callback on the given executor (CameraX's
 * CameraCaptureSessionCompat.StateCallbackExecutorWrapper, which is not public). config is the
 * wrapped callback.
 */
public final class SessionStateWrapper extends CameraCaptureSession.StateCallback {
    public final CameraCaptureSession.StateCallback config;
    private final Executor executor;

    public SessionStateWrapper(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.config = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        executor.execute(() -> config.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(() -> config.onConfigureFailed(session));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        executor.execute(() -> config.onReady(session));
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        executor.execute(() -> config.onActive(session));
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSession session) {
        executor.execute(() -> config.onCaptureQueueEmpty(session));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        executor.execute(() -> config.onClosed(session));
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
        // StateCallback.onSurfacePrepared only exists from API 23, so the call goes through the
        // ApiCompat Api23Impl helper rather than straight to config.
        executor.execute(() -> ApiCompat.Api23Impl.onSurfacePrepared(config, session, surface));
    }
}
