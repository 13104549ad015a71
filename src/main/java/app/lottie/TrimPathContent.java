/*
 * Wraps a trim-path model as content: it reads the name, type and hidden flag once, turns start,
 * end and offset into keyframe animations driven by the layer, and forwards each value change to
 * every listener added through addContent, in the order they were added. It takes no part in
 * content wiring.
 */
package app.lottie;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathContent implements Content, AnimationListener {
    public final String name;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation trimEnd;
    public final FloatKeyframeAnimation trimOffset;
    public final FloatKeyframeAnimation trimStart;

    /**
     * Listeners are appended with no duplicate check, so a listener added twice is notified twice
     * per change.
     */
    public final void addContent(AnimationListener listener) {
        contents.add(listener);
    }

    /**
     * Holds the listeners from addContent; onValueChanged casts each element back to
     * AnimationListener, so any other element type fails there with ClassCastException.
     */
    public final ArrayList contents = new ArrayList();
    public final boolean hidden;

    /**
     * All three animations are registered on the layer and report to this object, so a change to
     * start, end or offset reaches onValueChanged.
     */
    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.type = trimPath.getType();
        this.hidden = trimPath.isHidden();
        this.trimStart = (FloatKeyframeAnimation) trimPath.getStart().createAnimation();
        this.trimEnd = (FloatKeyframeAnimation) trimPath.getEnd().createAnimation();
        this.trimOffset = (FloatKeyframeAnimation) trimPath.getOffset().createAnimation();
        layer.addAnimation(this.trimStart);
        layer.addAnimation(this.trimEnd);
        layer.addAnimation(this.trimOffset);
        this.trimStart.addUpdateListener(this);
        this.trimEnd.addUpdateListener(this);
        this.trimOffset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is re-read on every pass, so a listener appended during notification is also
        // called in the same pass.
        for (int i = 0; i < this.contents.size(); i++) {
            ((AnimationListener) this.contents.get(i)).onValueChanged();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }
}
