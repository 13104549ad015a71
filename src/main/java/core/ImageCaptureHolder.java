package core;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * CameraX's ImageCapture of the 1.2 line as its take-picture step (app.camera.DispatchTask, kind
 * 4) sees it: the reader the picture arrives on, the optional processing reader and processor, the
 * capture settings and surface, and the steps around a capture. CameraX 1.5 takes pictures another
 * way, so no served class has these members.
 */
public abstract class ImageCaptureHolder {
    /**
     * Every field starts null, or 0 for maxCaptureStages, until a subclass or caller assigns it.
     */
    public ImageReaderProxy imageReader;
    public CaptureProcessorHolder processorHolder;
    public Object captureProcessor;
    public int maxCaptureStages;
    public CaptureConfig captureConfig;
    public SessionConfig.Builder sessionConfigBuilder;
    public DeferrableSurface deferrableSurface;
    public CameraCaptureCallback captureCallback;
    public Executor captureExecutor;

    public abstract void lockFlashMode();

    public abstract void unlockFlashMode();

    public abstract CaptureBundle getCaptureBundle(CaptureBundle defaultBundle);

    public abstract int getImageFormat();

    /**
     * The list and the future are raw types, so their element and result types go unchecked at
     * compile time.
     */
    public abstract ListenableFuture submitRequests(List captureConfigs);
}
