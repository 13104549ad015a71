package adevents;

/** Hears each {@link AdStatus} that {@link AdStatusReporter} reports. */
public interface AdStatusListener {
    /**
     * Called once per report, even when the same status is reported again.
     */
    void onAdState(AdStatus state);
}
