package app.pooling;

import common.Utils;

import android.view.View;

import androidx.core.view.sl0l_2;
import androidx.customview.poolingcontainer.R$id;

import java.util.ArrayList;

import checks.ArgumentChecker;
import sequence.SequenceIterator;

/**
 * Walks a view and its descendants and hands the last entry stored in each view's holder tag to
 * the release helper, creating the holder tag where it is missing.
 */
public abstract class PoolingContainer {
    /**
     * View.setTag with an int key needs a resource id, so these ids keep the tags apart from other
     * keyed tags.
     */
    public static final int isPoolingContainerTagKey = R$id.is_pooling_container_tag;
    public static final int listenerHolderTagKey = R$id.pooling_container_listener_holder_tag;

    public static final void detachPoolingContainers(View view) {
        // A null view fails here, before any walk starts.
        ArgumentChecker.checkNotNull(view, "<this>");
        sl0l_2 descendants = new sl0l_2(view, null);
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = com.bumptech.glide.iSooi_2.liLos0i(iterator, iterator, descendants);
        while (iterator.hasNext()) {
            View view2 = (View) iterator.next();
            PoolingTag poolingTag = (PoolingTag) view2.getTag(listenerHolderTagKey);
            // Views without a holder tag are given an empty one, so later lookups find it.
            if (poolingTag == null) {
                PoolingTag poolingTag2 = new PoolingTag();
                view2.setTag(listenerHolderTagKey, poolingTag2);
                poolingTag = poolingTag2;
            }
            ArrayList arrayList = poolingTag.holders;
            int lastIndex = com.bumptech.glide.iSooi_2.ssli5s(arrayList);
            // A negative index means the list is empty, so that view is skipped.
            if (0 <= lastIndex) {
                Utils.release(arrayList.get(lastIndex));
                throw null;
            }
        }
    }
}
