package DraviNex;

import java.util.ArrayList;
import java.util.List;

import animation.AnimationListener;
import animation.FloatAnimation;
import layers.BaseLayer;
import model.TrimPath;

public final class TrimPathContent implements Content, AnimationListener {
    public final int type;
    public final FloatAnimation trimEnd;
    public final FloatAnimation trimOffset;
    public final FloatAnimation trimStart;

    public final void addContent(AnimationListener listener) {
        contents.add(listener);
    }

    public final ArrayList contents = new ArrayList();
    public final boolean hidden;

    /**
     * All three animations are registered on the layer and report to this object, so a change to
     * start, end or offset reaches notifyChanged.
     */
    public TrimPathContent(BaseLayer layer, TrimPath trimPath) {
        this.type = trimPath.type;
        this.hidden = trimPath.hidden;
        this.trimStart = (FloatAnimation) trimPath.start.createAnimation();
        this.trimEnd = (FloatAnimation) trimPath.end.createAnimation();
        this.trimOffset = (FloatAnimation) trimPath.offset.createAnimation();
        layer.addAnimation(this.trimStart);
        layer.addAnimation(this.trimEnd);
        layer.addAnimation(this.trimOffset);
        this.trimStart.addUpdateListener(this);
        this.trimEnd.addUpdateListener(this);
        this.trimOffset.addUpdateListener(this);
    }

    @Override
    public final void notifyChanged() {
        // Forwards each change to every listener added through addContent, in the order they were
        // added.
        for (int i = 0; i < this.contents.size(); i++) {
            ((AnimationListener) this.contents.get(i)).notifyChanged();
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}
