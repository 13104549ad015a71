package config;

import com.bririrex.android.qrcode.app.dao.ScanBean;

/**
 * The delays of the ad flows, the install referrer, and the one result slot: the scan, created
 * code or history row that the result screen shows next.
 */
public final class AdTimingConfig {
    /**
     * scanBean and referrerUrl are mutable statics shared across the process and null until
     * assigned.
     */
    public static ScanBean scanBean;
    public static String referrerUrl;

    /**
     * Constants with equal values are separate names, so changing one leaves the others as they
     * are.
     */
    public static final long delayMillis = 2500L;
    public static final long LOAD_DELAY = 2500L;
    public static final long INITIAL_DELAY_MS = 300L;
    public static final long REFRESH_DELAY_MS = 3000L;
    public static final long RESTART_DELAY = 3000L;
    public static final long timerRestartDelay = 3000L;
    public static final long nativeAdDelay = 300L;
    public static final long cycleDelay = 1000L;
    public static final long interstitialDelay = 1000L;
    public static final long backDelayMillis = 1000L;
    public static final long AD_DELAY = 1000L;

    private AdTimingConfig() {
    }
}
