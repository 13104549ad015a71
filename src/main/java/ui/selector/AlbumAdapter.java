/*
 * Feeds a RecyclerView from a mixed list: null and WeakReference entries become ad rows, and every
 * other entry is shown as an album row with cover, name, photo count and a selection mark.
 * selectedPosition chooses the marked row. Each album row gets a click listener built from this
 * adapter and its position. Ad containers are always hidden, and when hideAd is set their child
 * views are removed too.
 */
package ui.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Any entry that is not null and not a WeakReference must be an album.AlbumItem, or binding
     * fails with a ClassCastException.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;
    public final AlbumItemListener listener;
    public int selectedPosition;
    /**
     * Zero means not measured yet. The first bound album row copies its layout's left padding
     * here, before any setPadding call changes it.
     */
    public int itemPadding = 0;
    public boolean hideAd = false;

    public AlbumAdapter(Context context, ArrayList items, AlbumItemListener listener) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectedPosition = 0;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object == null || object instanceof WeakReference) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ads.AdViewHolder(inflater.inflate(R.layout.item_ad_easy_photos, viewGroup, false));
        } else {
            return new AlbumViewHolder(inflater.inflate(R.layout.item_dialog_album_items_easy_photos, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AlbumViewHolder) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
            if (this.itemPadding == 0) {
                this.itemPadding = albumViewHolder.rootView.getPaddingLeft();
            }
            // Only the last row gets bottom padding. With 10 px and 5 items, rows 0 to 3 get
            // (10,10,10,0) and row 4 gets (10,10,10,10), so the gap between rows comes from top
            // padding alone.
            if (position == getItemCount() - 1) {
                albumViewHolder.rootView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            } else {
                albumViewHolder.rootView.setPadding(itemPadding, itemPadding, itemPadding, 0);
            }

            album.AlbumItem item = (album.AlbumItem) items.get(position);
            // The cover loads through the shared engine in config.AppConfig, using the image
            // view's own context.
            config.AppConfig.imageEngine.loadPhoto(albumViewHolder.imageView.getContext(), item.coverUri, albumViewHolder.imageView);
            albumViewHolder.titleView.setText(item.name);
            albumViewHolder.countView.setText(String.valueOf(item.photos.size()));

            // INVISIBLE keeps the mark's space, so the row layout does not shift when the
            // selection moves.
            if (selectedPosition == position) {
                albumViewHolder.selectedView.setVisibility(View.VISIBLE);
            } else {
                albumViewHolder.selectedView.setVisibility(View.INVISIBLE);
            }

            // The listener keeps the position from bind time, so after the list changes, rows must
            // be rebound for clicks to report current indexes.
            viewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position));

        } else if (viewHolder instanceof ads.AdViewHolder) {

            // With hideAd set, the ad container's child views are removed and the container is
            // hidden.
            if (hideAd) {
                ((ads.AdViewHolder) viewHolder).adContainer.removeAllViews();
                ((ads.AdViewHolder) viewHolder).adContainer.setVisibility(View.GONE);
            } else {

                int adIndex = config.AppConfig.albumAdIndex;
                ((ads.AdViewHolder) viewHolder).adContainer.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
