package adevents;

import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;

/** Hears each ad event that {@link AdEventBus} dispatches. */
public interface AdEventListener {
    /**
     * Called once per dispatch with AdEventBus's codes 1 to 7, on the dispatching thread.
     */
    void handleAdState(int state, AdPosition position, AdType type);
}
