package app.camera;

import androidx.camera.core.ZoomState;

/**
 * The zoom state a camera's zoom control changes in place (CameraX's ZoomStateImpl, which is not
 * public).
 */
public interface ZoomStateImpl extends ZoomState {
    /**
     * Changes this object in place, so anyone holding it sees the new ratio.
     */
    void setZoom(float zoomRatio);
}
