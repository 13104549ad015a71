/*
 * Part of the small working replacement for EasyPhotos (not served here): told which album of the
 * album list (ui.selector.AlbumAdapter) the user tapped.
 */
package ui.selector;

public interface AlbumItemListener {
    void onAlbumItemClick(int position);
}
