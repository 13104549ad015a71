package app.camera;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * CameraX's ProcessCameraProvider as its initialize step (DispatchTask, kind 6) sees it (both
 * members are private): its lock, and the future of the last shutdown, which a new start waits
 * for.
 */
public final class CameraProvider {
    public final Object lock = new Object();
    /**
     * It starts as an already completed future, so the first start has nothing to wait for.
     */
    public ListenableFuture shutdownFuture = Futures.immediateFuture(null);
}
