package DraviNex;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.is5lLLLiso_2;
import com.airbnb.lottie.lSisooSsSS_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import animatable.AnimatableFloat;
import animatable.AnimatableTransform;
import animation.AnimationListener;
import animation.FloatAnimation;
import animation.TransformAnimation;
import keypath.KeyPath;
import layers.BaseLayer;
import model.Repeater;
import utils.MiscUtils;

/**
 * Draws its absorbed content group once per copy. Each copy is placed by the transform evaluated
 * at its index plus the offset.
 */
public final class ContentRepeater implements DrawableContent, PathContent, AdRecord, AnimationListener, PathDrawableContent {
    public final FloatAnimation copies;
    public ContentGroup contentGroup;
    public final BaseLayer layer;
    public final lSisooSsSS_2 lottieDrawable;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final FloatAnimation offset;
    public final boolean hidden;
    public final String repeaterName;
    public final TransformAnimation transform;

    public ContentRepeater(lSisooSsSS_2 drawable, BaseLayer parent, Repeater repeater) {
        this.lottieDrawable = drawable;
        this.layer = parent;
        this.repeaterName = repeater.name;
        this.hidden = repeater.hidden;
        this.copies = (FloatAnimation) repeater.copies.createAnimation();
        parent.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = (FloatAnimation) ((AnimatableFloat) repeater.offset).createAnimation();
        parent.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = new TransformAnimation((AnimatableTransform) repeater.transform);
        this.transform.addAnimationsToLayer(parent);
        this.transform.addListener(this);
    }

    @Override
    public final String getName() {
        return this.repeaterName;
    }

    @Override
    public final void absorbContents(ListIterator iterator) {
        // Only the first call absorbs contents. Everything before this repeater is removed from
        // the list and wrapped in one group, and the reversal restores the original order.
        if (this.contentGroup == null) {
            while (iterator.hasPrevious() && iterator.previous() != this) {
            }
            ArrayList temp = new ArrayList();
            while (iterator.hasPrevious()) {
                temp.add((Content) iterator.previous());
                iterator.remove();
            }
            Collections.reverse(temp);
            this.contentGroup = new ContentGroup(this.lottieDrawable, this.layer, "Repeater", this.hidden, temp, null);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // contentGroup is set only by absorbContents; calling this before that throws
        // NullPointerException.
        this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        float startOpacity = ((Float) this.transform.startOpacity.getValue()) / 100.0f;
        float endOpacity = ((Float) this.transform.endOpacity.getValue()) / 100.0f;
        // The copy count is truncated, so 2.7 draws indices 1 and 0. Copies are drawn from last to
        // first, so copy 0 is painted last. Alpha runs linearly from startOpacity to endOpacity,
        // both given as percentages. For example, 4 copies going from 100 to 20 at alpha 255 give
        // copy 0 an alpha of 255 and copy 3 an alpha of 102.
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Restarting from the parent matrix for each copy keeps the transforms from
            // compounding.
            this.matrix.set(parentMatrix);
            float m = (float) i;
            this.matrix.preConcat(this.transform.getMatrixForRepeater(m + offset));
            PointF point = MiscUtils.sharedPoint;
            this.contentGroup.draw(canvas, this.matrix, (int) (((endOpacity - startOpacity) * (m / copies) + startOpacity) * parentAlpha));
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        this.contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void notifyChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void addValueCallback(androidx.appcompat.app.io0S0_2 callback, Object property) {
        // The transform takes the property first; copies and offset get the callback only if the
        // transform declines it.
        if (!this.transform.applyValueCallback(callback, property)) {
            if (property == is5lLLLiso_2.oSLiS) {
                this.copies.setValueCallback(callback);
            } else if (property == is5lLLLiso_2.i0oi0Sli0) {
                this.offset.setValueCallback(callback);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Matches this repeater and then each matching direct child at the same depth.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < this.contentGroup.contents.size(); i++) {
            Content content = (Content) this.contentGroup.contents.get(i);
            if (content instanceof PathDrawableContent) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (PathDrawableContent) content);
            }
        }
    }

    @Override
    public final Path getPath() {
        // Builds the copies in the same index order as draw, but ignores any parent matrix. A
        // count below 1 yields an empty path.
        Path path = this.contentGroup.getPath();
        this.path.reset();
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            this.matrix.set(this.transform.getMatrixForRepeater(((float) i) + offset));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }
}
