package app.camera;

/**
 * CameraX's Camera2CameraControlImpl as AdLoadTask sees it (the members are not public): the set
 * of session capture callbacks, and start(), which pushes the current session config to the
 * camera (updateSessionConfigSynchronous).
 */
public abstract class CaptureSession {
    public final Loader loader = new Loader();

    public abstract void start();
}
