package app.camera;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

/**
 * A camera's zoom control (CameraX's ZoomControl, which is not public): whether the camera is
 * active, its zoom state (a ZoomStateImpl), how a ratio is applied (a ZoomImpl), the camera
 * control whose session gets it (a CameraControlImpl), the executor zoom changes run on, and the
 * published zoom state.
 */
public final class ZoomControl {
    public boolean active;
    public Object currentZoomState;
    public Object zoomImpl;
    public Object cameraControl;
    public Executor executor;
    public final MutableLiveData<Object> zoomState = new MutableLiveData<>();

    /** Publishes a zoom state, at once on the main thread, else posted to it. */
    public void updateLiveData(Object state) {
        // setValue is allowed only on the main thread. postValue delivers later, and of several
        // quick posts only the last value arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(state);
        } else {
            zoomState.postValue(state);
        }
    }
}
