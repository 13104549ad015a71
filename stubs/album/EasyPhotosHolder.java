/*
 * Part of the small working replacement for EasyPhotos (not served here): holds the picker screen
 * for its permission view's clicks (app.gallery.EasyPhotosClickListener).
 */
package album;

import android.app.Activity;

public final class EasyPhotosHolder {
    public final Activity activity;

    public EasyPhotosHolder(Activity activity) {
        this.activity = activity;
    }
}
