package app.camera;

import java.util.ArrayList;

/**
 * A still-capture pipeline (CameraX's Camera2CapturePipeline.Pipeline, which is not public) as
 * CompositePipelineTask sees it: its steps, in order.
 */
public final class CapturePipeline {
    /**
     * A raw list of PipelineTask. CompositePipelineTask casts each element and runs them in index
     * order.
     */
    public final ArrayList tasks = new ArrayList();
}
