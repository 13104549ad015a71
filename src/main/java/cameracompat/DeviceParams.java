package cameracompat;

import android.os.Handler;

/**
 * The camera-device half of CameraX's camera2 compat layer before API 28 (its
 * CameraDeviceCompatParamsApi21, which is not public): the handler session callbacks arrive on.
 */
public final class DeviceParams {
    /**
     * Not volatile or locked, so set it before handing this object to other threads.
     */
    public Handler handler;
}
