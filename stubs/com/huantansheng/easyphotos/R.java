/*
 * Part of the small working replacement for EasyPhotos (not served here). Its resources live in the
 * app's res/ (there is no EasyPhotos AAR to link), so this R names them in the library's package
 * with the app's ids, as aapt does for a library merged into an app.
 */
package com.huantansheng.easyphotos;

public final class R {
    public static final class id {
        public static final int iv_album_cover = com.bririrex.android.qrcode.app.R.id.iv_album_cover;
        public static final int iv_album_selected = com.bririrex.android.qrcode.app.R.id.iv_album_selected;
        public static final int iv_replace = com.bririrex.android.qrcode.app.R.id.iv_replace;
        public static final int tv_album_name = com.bririrex.android.qrcode.app.R.id.tv_album_name;
        public static final int tv_album_photos_count = com.bririrex.android.qrcode.app.R.id.tv_album_photos_count;
    }

    public static final class layout {
        public static final int item_ad_easy_photos = com.bririrex.android.qrcode.app.R.layout.item_ad_easy_photos;
        public static final int item_dialog_album_items_easy_photos = com.bririrex.android.qrcode.app.R.layout.item_dialog_album_items_easy_photos;
    }

    public static final class string {
        public static final int permissions_again_easy_photos = com.bririrex.android.qrcode.app.R.string.permissions_again_easy_photos;
        public static final int permissions_die_easy_photos = com.bririrex.android.qrcode.app.R.string.permissions_die_easy_photos;
    }
}
