package cameracompat;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The camera-manager half of CameraX's camera2 compat layer before API 28 (its
 * CameraManagerCompatParamsApi21, which is not public): the handler the camera manager calls back
 * on, and the executor wrapper kept for each registered availability callback.
 */
public final class ManagerParams {
    /**
     * Keyed by the caller's own callback; a plain HashMap, so concurrent access needs outside
     * locking.
     */
    public final Map<CameraManager.AvailabilityCallback, AvailabilityWrapper> callbackMap = new HashMap<>();
    public Handler handler;
}
