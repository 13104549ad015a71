/*
 * Part of the small working replacement for EasyPhotos (not served here): the image loader the app
 * hands to the picker (config.AppConfig.imageEngine), which the album list draws its covers with.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
