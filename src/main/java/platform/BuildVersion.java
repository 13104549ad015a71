/*
 * Resolves the Android SDK level once, in a static initializer, through reflection, so the class
 * loads even where android.os.Build is absent.
 */
package platform;

import java.lang.reflect.Field;

public abstract class BuildVersion {
    // Build.VERSION.SDK_INT read by reflection; null when not on Android or not positive.
    public static final Integer sdkVersion;

    static {
        Integer sdk;
        try {
            Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersion.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            sdk = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            sdk = null;
        }
        // A missing class, a non-Integer value, or an SDK of zero or below all end as null.
        sdkVersion = sdk != null && sdk > 0 ? sdk : null;
    }
}
