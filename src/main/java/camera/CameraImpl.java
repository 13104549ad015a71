package camera;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraState;
import androidx.camera.core.impl.UseCaseAttachState;

/**
 * A Camera2 camera as the callback of its session opening sees it (CameraX's Camera2CameraImpl,
 * which is not public): its use cases, its info, its state as a number, its log and state change.
 */
public abstract class CameraImpl {
    public UseCaseAttachState attachState;
    public Camera2CameraInfoImpl cameraInfo;
    /**
     * Volatile, so a read on another thread sees the latest state number without taking a lock.
     */
    public volatile int state;

    public abstract void debugLog(String message, Throwable throwable);

    public abstract void setState(int state, CameraState.StateError error, boolean notifyImmediately);
}
