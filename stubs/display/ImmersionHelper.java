/*
 * Part of the small working replacement for EasyPhotos (not served here): tells whether the
 * preview can hide the system bars in immersive mode (app.gallery.PreviewRunnable).
 */
package display;

import android.app.Activity;
import android.os.Build;

public final class ImmersionHelper {
    private static final ImmersionHelper INSTANCE = new ImmersionHelper();

    public static ImmersionHelper getInstance() {
        return INSTANCE;
    }

    /** Immersive mode came with Android 4.4 (API 19). */
    public boolean supportsImmersive(Activity activity) {
        return Build.VERSION.SDK_INT >= 19;
    }
}
