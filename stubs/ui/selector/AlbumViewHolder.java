/*
 * Part of the small working replacement for EasyPhotos (not served here): the views of one row of
 * the album list (ui.selector.AlbumAdapter).
 */
package ui.selector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView countView;
    public final View selectedView;

    public AlbumViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        imageView = itemView.findViewById(R.id.iv_album_cover);
        titleView = itemView.findViewById(R.id.tv_album_name);
        countView = itemView.findViewById(R.id.tv_album_photos_count);
        selectedView = itemView.findViewById(R.id.iv_album_selected);
    }
}
