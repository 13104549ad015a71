package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One step of a still-capture pipeline (CameraX's Camera2CapturePipeline.PipelineTask, which is
 * not public): work before the capture, whether it needs the capture result, and work after it.
 */
public interface PipelineTask {
    /**
     * The future completes with a Boolean. CompositePipelineTask treats true from any step as true
     * overall.
     */
    ListenableFuture preCapture(TotalCaptureResult result);

    boolean isCaptureResultNeeded();

    void postCapture();
}
