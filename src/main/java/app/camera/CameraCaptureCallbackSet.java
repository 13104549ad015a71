package app.camera;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The session capture callbacks of a camera control, with the executor each runs on (CameraX's
 * Camera2CameraControlImpl.CameraCaptureCallbackSet, which is not public).
 */
public final class CameraCaptureCallbackSet {
    public final Set<CameraCaptureCallback> listeners = new HashSet<>();
    /**
     * Keyed by the same callbacks as listeners. Add and remove a callback in both so they stay in
     * step.
     */
    public final Map<CameraCaptureCallback, Executor> executors = new HashMap<>();
}
