/*
 * Holds two scrim color ints, parsed once by Color.parseColor in the static initializer when the
 * class loads.
 */
package app.ui.colors;

import android.graphics.Color;

public abstract class ThemeColors {
    public static final int scrimLight;
    public static final int scrimMedium;

    static {
        Color.parseColor("#121212");
        scrimLight = Color.parseColor("#55000000");
        scrimMedium = Color.parseColor("#7F000000");
    }
}
