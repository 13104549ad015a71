package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Forwards each pipeline task call to every task in the pipeline's list, in list order.
 */
public final class CompositePipelineTask implements PipelineTask {
    public final CapturePipeline pipeline;

    @Override
    public final void postCapture() {
        ArrayList tasks = this.pipeline.tasks;

        int index = 0;

        // Every child's postCapture runs in order. An exception from one stops the children after
        // it.
        for(int size = tasks.size(); index < size; ++index) {
            ((PipelineTask)tasks.get(index)).postCapture();
        }

    }

    @Override
    public final boolean isCaptureResultNeeded() {
        ArrayList tasks = this.pipeline.tasks;

        // False for an empty list; otherwise true as soon as one child reports active, and later
        // children are not asked.
        boolean resultNeeded = false;
        int index = 0;

        for(int size = tasks.size(); index < size; ++index) {
            if (((PipelineTask)tasks.get(index)).isCaptureResultNeeded()) {
                resultNeeded = true;
                break;
            }
        }

        return resultNeeded;
    }

    @Override
    public final ListenableFuture preCapture(TotalCaptureResult result) {
        // An empty pipeline gives an empty list, so the returned future completes with false.
        ArrayList futures = new ArrayList();
        Iterator iterator = this.pipeline.tasks.iterator();

        while(iterator.hasNext()) {
            PipelineTask task = (PipelineTask)iterator.next();

            // Each child's preCapture starts in list order before any result is awaited, so their
            // work can overlap.
            futures.add(task.preCapture(result));
        }

        // Every child's future is gathered first, so the returned future depends on all of them;
        // the final mapping (true when any child answered true) runs on the calling thread.
        ListenableFuture combined = Futures.allAsList(futures);
        // If any child future fails, the combined future fails and the mapping does not run.
        return Futures.transform(combined, results -> ((List) results).contains(true), CameraXExecutors.directExecutor());
    }

    public CompositePipelineTask(CapturePipeline pipeline) {
        this.pipeline = pipeline;
    }


}
