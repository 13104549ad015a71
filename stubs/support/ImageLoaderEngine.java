/*
 * Part of the small working replacement for EasyPhotos (not served here): the picker's image
 * loader, one per process. The system picker the replacement hands to draws its own thumbnails.
 */
package support;

public final class ImageLoaderEngine {
    public static ImageLoaderEngine instance;
}
