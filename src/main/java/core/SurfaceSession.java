package core;

/**
 * A CameraX session that counts the frames it hands out and is told when it closes, as the
 * surface callbacks in CameraWrapper see it (which CameraX class it is could not be told from the
 * code).
 */
public abstract class SurfaceSession {
    public final Object lock = new Object();
    /**
     * A plain int, neither volatile nor atomic, so shared updates need lock.
     */
    public int useCount;

    public abstract void onClosed();
}
