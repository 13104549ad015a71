/*
 * Part of the small working replacement for EasyPhotos (not served here): the puzzle screen's
 * answers to its storage permission request.
 */
package puzzle;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionRetry();
}
