/*
 * Part of the small working replacement for EasyPhotos (not served here): a plain stand-in for its
 * puzzle view (the collage engine is not rebuilt); it keeps the layout it is given.
 */
package puzzle;

import android.content.Context;
import android.view.View;

public class PuzzleView extends View {
    public LayoutInfo puzzleLayout;

    public PuzzleView(Context context) {
        super(context);
    }

    public void setPuzzleLayout(LayoutInfo puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        invalidate();
    }
}
