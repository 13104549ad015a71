package adcallback;

/**
 * What an ad load or show reports to its caller. Every method does nothing unless the caller
 * overrides it: loaded, failed to load (closed), clicked, shown (timeout), dismissed, not shown
 * because none was ready or the position is off (expired), failed to show, and rewarded.
 */
public interface AdLoadCallback {
    default void onAdLoaded() {
    }

    default void onAdClosed() {
    }

    default void onAdClick() {
    }

    default void onAdTimeout() {
    }

    default void onAdDismissed() {
    }

    default void onAdExpired() {
    }

    default void onAdFailed() {
    }

    default void onAdReward() {
    }
}
