package adevents;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads-config status bus. The last status is kept in lastStatus, so a listener that
 * registers later hears it at once; until the list has been fetched it is FAIL.
 */
public final class AdStatusReporter {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static volatile AdStatus lastStatus = AdStatus.FAIL;

    private AdStatusReporter() {
    }

    public static void report(AdStatus status) {
        // This is set before notifying, so a listener that reads lastStatus in its callback sees
        // this status, unless another report overlaps.
        lastStatus = status;
        for (Object listener : listeners) {
            ((AdStatusListener) listener).onAdState(status);
        }
    }
}
