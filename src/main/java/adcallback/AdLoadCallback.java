package adcallback;

/**
 * What an ad load or show reports to its caller. Every method does nothing unless the caller
 * overrides it: loaded, failed to load, clicked, shown, dismissed, not shown because none was
 * ready or the position is off, failed to show, and rewarded.
 */
public interface AdLoadCallback {
    /**
     * Each default is empty, so an implementer overrides only the events it needs and the rest are
     * dropped.
     */
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad() {
    }

    default void onAdClick() {
    }

    default void onAdShown() {
    }

    default void onAdDismissed() {
    }

    default void onAdNotShown() {
    }

    default void onAdFailedToShow() {
    }

    default void onAdReward() {
    }
}
