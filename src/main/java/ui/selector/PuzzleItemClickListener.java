/*
 * Handles a tap on a puzzle-layout tile. If the tile is not already selected and the adapter has a
 * listener, it maps the tile's layout info to a type and an id and marks the tile selected. It
 * then makes the listener, cast to PuzzleActivity, rebuild and refresh its puzzle. Finally it
 * hides the menu and degree bar, clears the selected piece, zeroes the stored degrees and redraws
 * the tiles.
 */
package ui.selector;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.util.ArrayList;

public final class PuzzleItemClickListener implements View.OnClickListener {
    public final PuzzleAdapter adapter;
    public final int position;
    public final puzzle.LayoutInfo layoutInfo;

    public PuzzleItemClickListener(PuzzleAdapter adapter, int position, puzzle.LayoutInfo layoutInfo) {
        this.adapter = adapter;
        this.position = position;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public void onClick(View view) {
        // Tapping the selected tile again does nothing, so the layout is not rebuilt and the
        // degrees are kept.
        if (adapter.selectedPosition == position) {
            return;
        }
        // With no listener the tap is ignored, and the selection does not change.
        if (adapter.listener != null) {

            // If layoutInfo is neither a grid nor a template, including null, these stay 0, so the
            // tile is built as type 0 with id 0.
            int layoutType = 0;
            int layoutId = 0;
            if (layoutInfo instanceof gridlayout.GridLayoutInfo) {
                gridlayout.GridLayoutInfo layoutData = (gridlayout.GridLayoutInfo) layoutInfo;
                layoutId = layoutData.gridId;
                layoutType = 0;
            } else if (layoutInfo instanceof templatelayout.TemplateLayoutInfo) {
                templatelayout.TemplateLayoutInfo layoutData = (templatelayout.TemplateLayoutInfo) layoutInfo;
                layoutId = layoutData.templateId;
                layoutType = 1;
            }

            adapter.selectedPosition = position;
            // The listener must be a PuzzleActivity; any other implementation throws a
            // ClassCastException here.
            PuzzleActivity activity = (PuzzleActivity) adapter.listener;
            // The layout is created for the activity's current photo count.
            activity.puzzleView.setPuzzleLayout(puzzle.LayoutInfo.create(layoutType, activity.photoCount, layoutId));
            activity.refreshPuzzle();
            activity.menuLayout.setVisibility(View.GONE);
            activity.degreeSeekBar.setVisibility(View.GONE);
            activity.selectedPiece = -1;
            // reset every entry of the list to 0
            ArrayList list = activity.degrees;
            int size = list.size();
            // Removing and then inserting at the same index keeps the size fixed, so each index is
            // visited once; for example, [90, 180] becomes [0, 0].
            for (int i = 0; i < size; i++) {
                list.remove(i);
                list.add(i, Integer.valueOf(0));
            }
            // A full refresh rebinds every tile, so both the old and the new selection marks
            // update.
            adapter.notifyDataSetChanged();
        }
    }
}
