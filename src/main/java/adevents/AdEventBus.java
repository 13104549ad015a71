package adevents;

import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad event bus: the loaders and show callbacks dispatch each event (1 dismissed, 2 load
 * failed, 3 loaded, 4 shown, 5 screen destroyed, 6 clicked, 7 show failed) with its position and
 * type to every listener. The last event is kept, so a listener that registers later can replay
 * it; before any event it is 5, with no position and no type.
 */
public final class AdEventBus {
    /**
     * A raw list holding AdEventListener objects. Any other element type throws ClassCastException
     * when an event is dispatched.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static int lastState = 5;
    public static AdPosition lastPosition = AdPosition.NULL;
    public static AdType lastType = AdType.NULL;

    private AdEventBus() {
    }

    public static void dispatchState(int state, AdPosition position, AdType type) {
        // The lock keeps the three last-event fields in step. Listeners run outside it, on the
        // dispatching thread, over a snapshot of the list.
        synchronized (AdEventBus.class) {
            lastState = state;
            lastPosition = position;
            lastType = type;
        }
        for (Object listener : listeners) {
            ((AdEventListener) listener).handleAdState(state, position, type);
        }
    }
}
