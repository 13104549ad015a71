/*
 * Part of the small working replacement for EasyPhotos (not served here): the picker's settings
 * that its album list reads.
 */
package config;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class AppConfig {
    /** Loads the album covers; set by the app before the picker opens. */
    public static ImageEngine imageEngine;
    /** Position of the ad row in the album list. */
    public static int albumAdIndex = 0;

    private AppConfig() {
    }
}
