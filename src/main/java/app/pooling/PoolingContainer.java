/*
 * Two resource ids serve as view tag keys; the holder key links each View to a PoolingTag whose
 * listener list detachPoolingContainers releases. Releasing calls onRelease but does not remove
 * entries from the list.
 */
package app.pooling;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.customview.poolingcontainer.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Walks a view and its descendants and releases the entries stored in each view's holder tag,
 * last first, creating the holder tag where it is missing.
 */
public abstract class PoolingContainer {
    public static final int isPoolingContainerTagKey = R.id.is_pooling_container_tag;
    public static final int listenerHolderTagKey = R.id.pooling_container_listener_holder_tag;

    public static final void detachPoolingContainers(View view) {
        // Fails fast on a null view through the Kotlin intrinsic check.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Iterator iterator = ViewKt.getAllViews(view).iterator();
        while (iterator.hasNext()) {
            View view2 = (View) iterator.next();
            PoolingTag poolingTag = (PoolingTag) view2.getTag(listenerHolderTagKey);
            // Creating an empty holder here means every visited view ends up carrying a tag, even
            // when it has nothing to release.
            if (poolingTag == null) {
                PoolingTag poolingTag2 = new PoolingTag();
                view2.setTag(listenerHolderTagKey, poolingTag2);
                poolingTag = poolingTag2;
            }
            ArrayList arrayList = poolingTag.holders;
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            // For an empty list getLastIndex is -1, so the body never runs; with three holders it
            // calls index 2, then 1, then 0.
            for (int i = lastIndex; 0 <= i; i--) {
                ((PoolingContainerListener) arrayList.get(i)).onRelease();
            }
        }
    }
}
