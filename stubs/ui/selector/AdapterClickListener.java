/*
 * Part of the small working replacement for EasyPhotos (not served here): a tap on a row of the
 * album list (ui.selector.AlbumAdapter) selects that album and tells the listener.
 */
package ui.selector;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AdapterClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        adapter.listener.onAlbumItemClick(position);
    }
}
