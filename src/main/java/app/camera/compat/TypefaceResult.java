package app.camera.compat;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable-font request (AndroidX core's FontRequestWorker.TypefaceResult,
 * which is not public): status 0 with the typeface, or a failure status. Not in a package named
 * fonts: a fonts/ folder on the classpath would hide the system fonts that Robolectric loads.
 */
public final class TypefaceResult {
    /**
     * Status 0 goes with a typeface. Any other value is a failure code.
     */
    public int status;
    public Typeface typeface;
}
