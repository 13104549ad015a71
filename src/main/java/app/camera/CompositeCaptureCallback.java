package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Forwards each capture callback call to every callback in the holder's list, in list order.
 */
public final class CompositeCaptureCallback implements CaptureCallback {
    public final CallbackHolder holder;

    @Override
    public final void cancel() {
        ArrayList callbacks = (ArrayList) this.holder.callbacks;

        int index = 0;

        for(int size = callbacks.size(); index < size; ++index) {
            ((CaptureCallback)callbacks.get(index)).cancel();
        }

    }

    @Override
    public final boolean isAnyActive() {
        ArrayList callbacks = (ArrayList) this.holder.callbacks;

        // False for an empty list; otherwise true as soon as one child reports active, and later
        // children are not asked.
        boolean anyActive = false;
        int index = 0;

        for(int size = callbacks.size(); index < size; ++index) {
            if (((CaptureCallback)callbacks.get(index)).isAnyActive()) {
                anyActive = true;
                break;
            }
        }

        return anyActive;
    }

    @Override
    public final ListenableFuture onCaptureCompleted(TotalCaptureResult result) {
        ArrayList futures = new ArrayList();
        Iterator iterator = ((ArrayList) this.holder.callbacks).iterator();

        while(iterator.hasNext()) {
            CaptureCallback it = (CaptureCallback)iterator.next();

            futures.add(it.onCaptureCompleted(result));
        }

        // Every child's future is gathered first, so the returned future depends on all of them;
        // the final mapping (true when any child answered true) runs on the calling thread.
        ListenableFuture combined = Futures.allAsList(futures);
        return Futures.transform(combined, results -> ((List) results).contains(true), CameraXExecutors.directExecutor());
    }

    public CompositeCaptureCallback(CallbackHolder holder) {
        this.holder = holder;
    }


}
