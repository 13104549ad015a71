/*
 * Reads the app's own version code from the package manager.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version code of the app. */
public final class AppVersionProvider {
    private AppVersionProvider() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks the case where the package manager cannot find this package.
            return -1;
        }
    }
}
