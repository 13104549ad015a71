/*
 * Part of the small working replacement for EasyPhotos (not served here): a puzzle layout, a grid
 * (type 0) or a template (type 1) of a number of pieces, picked by its id.
 */
package puzzle;

import gridlayout.GridLayoutInfo;
import templatelayout.TemplateLayoutInfo;

public abstract class LayoutInfo {
    public final int pieceCount;

    protected LayoutInfo(int pieceCount) {
        this.pieceCount = pieceCount;
    }

    public static LayoutInfo create(int type, int pieceCount, int id) {
        if (type == 0) {
            return new GridLayoutInfo(pieceCount, id);
        }
        return new TemplateLayoutInfo(pieceCount, id);
    }
}
