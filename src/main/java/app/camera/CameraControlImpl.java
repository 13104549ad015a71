package app.camera;

/**
 * CameraX's Camera2CameraControlImpl as AdLoadTask sees it (the members are not public): the set
 * of session capture callbacks, and updateSessionConfigSynchronous(), which pushes the current session config to the
 * camera.
 */
public abstract class CameraControlImpl {
    /**
     * Final, so the set is never replaced. Callers change its contents in place.
     */
    public final CameraCaptureCallbackSet callbackSet = new CameraCaptureCallbackSet();

    public abstract void updateSessionConfigSynchronous();
}
