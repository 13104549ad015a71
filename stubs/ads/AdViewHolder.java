/*
 * Part of the small working replacement for EasyPhotos (not served here): the ad row of the album
 * list (ui.selector.AlbumAdapter), a container that an ad view may be put in.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        adContainer = (ViewGroup) itemView;
    }
}
