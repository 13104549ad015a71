/*
 * Part of the small working replacement for EasyPhotos (not served here): a template puzzle layout.
 */
package templatelayout;

import puzzle.LayoutInfo;

public final class TemplateLayoutInfo extends LayoutInfo {
    public final int templateId;

    public TemplateLayoutInfo(int pieceCount, int templateId) {
        super(pieceCount);
        this.templateId = templateId;
    }
}
