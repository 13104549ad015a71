package camera;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

/**
 * A Camera2 capture session as the callback of its opening sees it (CameraX's CaptureSession,
 * which is not public): its lock, the opener it started, its state (see
 * app.camera.CaptureSessionState) and its close.
 */
public abstract class CaptureSession {
    /**
     * Final, so every thread that synchronizes on it uses the same monitor.
     */
    public final Object lock = new Object();
    public OpenerHolder openerHolder;
    public int state;

    public abstract void closeSession();

    /** Holds the opener that the session is opened with. */
    public static final class OpenerHolder {
        public SynchronizedCaptureSession.Opener opener;
    }
}
