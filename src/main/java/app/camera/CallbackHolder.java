package app.camera;

import java.util.ArrayList;

/**
 * A still-capture pipeline (CameraX's Camera2CapturePipeline.Pipeline, which is not public) as
 * CompositeCaptureCallback sees it: its steps, in order.
 */
public final class CallbackHolder {
    public final ArrayList callbacks = new ArrayList();
}
