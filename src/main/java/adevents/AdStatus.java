package adevents;

/** State of the ads list from the config server: fetched, not fetched, applied to the positions. */
public enum AdStatus {
    /**
     * Reported through AdStatusReporter, which holds FAIL until the first report.
     */
    SUCCESS,
    FAIL,
    FINISH
}
