/*
 * Part of the small working replacement for EasyPhotos (not served here): a grid puzzle layout.
 */
package gridlayout;

import puzzle.LayoutInfo;

public final class GridLayoutInfo extends LayoutInfo {
    public final int gridId;

    public GridLayoutInfo(int pieceCount, int gridId) {
        super(pieceCount);
        this.gridId = gridId;
    }
}
