/*
 * Part of the small working replacement for EasyPhotos (not served here): one album of the
 * picker's album list (ui.selector.AlbumAdapter).
 */
package album;

import android.net.Uri;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public final class AlbumItem {
    public final String name;
    public final Uri coverUri;
    public final ArrayList<Photo> photos = new ArrayList<>();

    public AlbumItem(String name, Uri coverUri) {
        this.name = name;
        this.coverUri = coverUri;
    }
}
