package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import adevents.AdStatus;
import adevents.AdStatusReporter;

/**
 * Error listener of the ads-list request (StartupTask, kind 28 of the shrinker's merged
 * listeners): the list could not be fetched, which AdStatusReporter reports as FAIL.
 */
public final class AdsListErrorListener implements Response.ErrorListener {
    public final int kind;

    public AdsListErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error, whatever its cause or kind, is reported as the same FAIL status.
        AdStatusReporter.report(AdStatus.FAIL);
    }
}
