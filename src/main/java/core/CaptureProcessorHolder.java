package core;

import androidx.camera.core.impl.CaptureBundle;

import java.util.concurrent.Executor;

/**
 * The reader that combines the images of a multi-stage capture (CameraX 1.2's
 * ProcessingImageReader, which CameraX 1.5 no longer has): where processing errors go, and the tag
 * key its capture requests carry.
 */
public abstract class CaptureProcessorHolder {
    public final Object lock = new Object();
    /**
     * errorExecutor, errorCallback and tagBundleKey start null and are public, so anything holding
     * the instance can replace them.
     */
    public Executor errorExecutor;
    public ErrorCallback errorCallback;
    public String tagBundleKey;

    public abstract void setCaptureBundle(CaptureBundle captureBundle);

    /** Told when the images of a capture could not be processed. */
    public interface ErrorCallback {
        void onError(String message, Throwable cause);
    }
}
