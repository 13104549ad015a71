/*
 * Draws a group of contents several times, each copy shifted by the repeater transform and faded
 * between a start and an end opacity. The constructor registers the copies, offset and transform
 * animations on the layer and listens to them, so any change invalidates the drawable.
 * absorbContent must run first: it moves every content that precedes this one in the shared list
 * into a single ContentGroup. draw, getPath, getBounds, setContents and resolveKeyPath all rely on
 * that group. Drawing and path building both walk copy indices from the highest down to zero,
 * passing index plus offset to the transform.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ContentRepeater implements DrawingContent, PathContent, GreedyContent, AnimationListener, KeyPathElementContent {
    /**
     * Only the integer part sets the number of copies: 3.7 gives indices 2, 1 and 0. The
     * fractional value is still used as the divisor for opacity.
     */
    public final FloatKeyframeAnimation copies;
    public ContentGroup contentGroup;
    public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    /**
     * Scratch objects reused by every draw and getPath call, so a path returned by getPath is
     * overwritten by the next call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final FloatKeyframeAnimation offset;
    public final boolean hidden;
    public final String repeaterName;
    public final TransformKeyframeAnimation transform;

    public ContentRepeater(LottieDrawable drawable, BaseLayer parent, Repeater repeater) {
        this.lottieDrawable = drawable;
        this.layer = parent;
        this.repeaterName = repeater.getName();
        this.hidden = repeater.isHidden();
        this.copies = (FloatKeyframeAnimation) repeater.getCopies().createAnimation();
        parent.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = (FloatKeyframeAnimation) ((AnimatableFloatValue) repeater.getOffset()).createAnimation();
        parent.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        this.transform = new TransformKeyframeAnimation((AnimatableTransform) repeater.getTransform());
        this.transform.addAnimationsToLayer(parent);
        this.transform.addListener(this);
    }

    @Override
    public final String getName() {
        return this.repeaterName;
    }

    @Override
    public final void absorbContent(ListIterator iterator) {
        // Runs only once; later calls keep the first group.
        if (this.contentGroup == null) {
            // Moves the iterator back past this repeater; if the repeater is not in the list, the
            // loop stops at the start and the group is built empty.
            while (iterator.hasPrevious() && iterator.previous() != this) {
            }
            ArrayList temp = new ArrayList();
            // Every earlier content is removed from the caller's list while walking backwards, so
            // the reverse below restores the original order.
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
        // contentGroup is set only by absorbContent; calling this before that throws
        // NullPointerException.
        this.contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        // Opacities are percentages and are scaled to the range 0 to 1.
        float startOpacity = ((Float) this.transform.getStartOpacity().getValue()) / 100.0f;
        float endOpacity = ((Float) this.transform.getEndOpacity().getValue()) / 100.0f;
        for (int i = (int) copies - 1; i >= 0; i--) {
            this.matrix.set(parentMatrix);
            float m = (float) i;
            // preConcat applies the copy's own transform inside the parent's coordinate space.
            this.matrix.preConcat(this.transform.getMatrixForRepeater(m + offset));
            // Copy i gets (start + (end - start) * i / copies) * parentAlpha: with 4 copies, start
            // 100 and end 0, copy 2 gets half of parentAlpha. Copy 0 is drawn last, so it sits on
            // top.
            this.contentGroup.draw(canvas, this.matrix, (int) (((endOpacity - startOpacity) * (m / copies) + startOpacity) * parentAlpha));
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        this.contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void addValueCallback(Object property, LottieValueCallback callback) {
        // Transform properties take priority; the copies and offset callbacks are set only when
        // the transform rejects the property, and any other property is ignored.
        if (!this.transform.applyValueCallback(property, callback)) {
            if (property == LottieProperty.REPEATER_COPIES) {
                this.copies.setValueCallback(callback);
            } else if (property == LottieProperty.REPEATER_OFFSET) {
                this.offset.setValueCallback(callback);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        // Resolves the repeater itself first, then each absorbed child that accepts key paths, all
        // at the same depth.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        for (int i = 0; i < this.contentGroup.getContents().size(); i++) {
            Content content = (Content) this.contentGroup.getContents().get(i);
            if (content instanceof KeyPathElementContent) {
                MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElementContent) content);
            }
        }
    }

    @Override
    public final Path getPath() {
        // The group's path is fetched once and added once per copy.
        Path path = this.contentGroup.getPath();
        this.path.reset();
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Unlike draw, no parent matrix is applied here; each copy uses the repeater transform
            // alone.
            this.matrix.set(this.transform.getMatrixForRepeater(((float) i) + offset));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }
}
