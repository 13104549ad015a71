/*
 * Part of the small working replacement for EasyPhotos (not served here): the list of puzzle
 * layouts; a tap on one (ui.selector.PuzzleItemClickListener) puts it on the puzzle.
 */
package ui.selector;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import puzzle.LayoutInfo;

public final class PuzzleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<LayoutInfo> layouts;
    public final PuzzleItemListener listener;
    public int selectedPosition = 0;

    public PuzzleAdapter(ArrayList<LayoutInfo> layouts, PuzzleItemListener listener) {
        this.layouts = layouts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new PuzzleItemClickListener(this, position, layouts.get(position)));
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }
}
