package app.camera;

/**
 * The camera state callback as the reopen monitor (ChainedBitSet, mode 0) sees it. In CameraX this
 * is Camera2CameraImpl.StateCallback.shouldActiveResume(), which is not public.
 */
public interface ActiveCheck {
    /**
     * Answered on each call. Nothing here caches the result.
     */
    boolean isActive();
}
