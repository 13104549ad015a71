package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * How a camera applies a zoom ratio, by crop region or by the zoom-ratio control (CameraX's
 * ZoomStateImpl.ZoomImpl, which is not public). The completer finishes once the camera has it.
 */
public interface ZoomImpl {
    /**
     * Complete the completer once the ratio is in effect. The caller's future waits on it.
     */
    void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer completer);
}
