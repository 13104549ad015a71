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
public final class AdEventLogger {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static int DEFAULT_STATE = 5;
    public static AdPosition DEFAULT_POSITION = AdPosition.NULL;
    public static AdType DEFAULT_TYPE = AdType.NULL;

    private AdEventLogger() {
    }

    public static void dispatchState(int state, AdPosition position, AdType type) {
        synchronized (AdEventLogger.class) {
            DEFAULT_STATE = state;
            DEFAULT_POSITION = position;
            DEFAULT_TYPE = type;
        }
        for (Object listener : listeners) {
            ((AdEventListener) listener).handleAdState(state, position, type);
        }
    }
}
