/*
 * Forwards each camera availability event to a wrapped callback on an executor, and drops events
 * once disabled is set. The check and the hand-off share one lock, so once a change of disabled
 * made under that lock returns, no new event is queued. Events already queued still run.
 */
package cameracompat;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Runs a camera availability callback on the given executor until it is disabled (CameraX's
 * CameraManagerCompat.AvailabilityCallbackExecutorWrapper, which is not public).
 */
public final class AvailabilityWrapper extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    /**
     * Once true, incoming events are dropped instead of being handed to the executor.
     */
    public boolean disabled;
    private final Executor executor;
    private final CameraManager.AvailabilityCallback callback;

    public AvailabilityWrapper(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(callback::onCameraAccessPrioritiesChanged);
            }
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                // The lambda captures cameraId, so the callback gets the same id later on the
                // executor's thread.
                executor.execute(() -> callback.onCameraAvailable(cameraId));
            }
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) {
                executor.execute(() -> callback.onCameraUnavailable(cameraId));
            }
        }
    }
}
