/*
 * Part of the small working replacement for EasyPhotos (not served here): the picker's settings.
 */
package settings;

import support.ImageLoaderEngine;

public final class PickerSettings {
    public static ImageLoaderEngine imageEngine;
    public static boolean cameraEnabled;
    public static String authority;
    public static boolean cropEnabled;
    public static boolean compressEnabled;
}
