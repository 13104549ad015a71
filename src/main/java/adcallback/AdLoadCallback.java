package adcallback;

/**
 * What an ad load or show reports to its caller. Every method does nothing unless the caller
 * overrides it: loaded, failed to load (closed), clicked, shown (timeout), dismissed, skipped
 * because none was ready (expired), failed to show, and not allowed at this position (reward).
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
