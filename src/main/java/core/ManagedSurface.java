package core;

/**
 * A camera surface released once its user is done with it, as CameraX's surface callbacks in
 * CameraWrapper see it (which CameraX class it is could not be told from the code).
 */
public abstract class ManagedSurface {
    /**
     * Repeated calls behave however the subclass decides.
     */
    public abstract void release();
}
