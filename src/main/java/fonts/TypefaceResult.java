package fonts;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable-font request (AndroidX core's FontRequestWorker.TypefaceResult,
 * which is not public): status 0 with the typeface, or a failure status.
 */
public final class TypefaceResult {
    public int status;
    public Typeface typeface;
}
