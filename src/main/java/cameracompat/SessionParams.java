package cameracompat;

import android.os.Handler;

/**
 * The capture-session half of CameraX's camera2 compat layer before API 28 (its
 * CameraCaptureSessionCompatParamsApi21, which is not public): the handler capture callbacks
 * arrive on.
 */
public final class SessionParams {
    /**
     * Not volatile or locked, so set it before handing this object to other threads.
     */
    public Handler handler;
}
