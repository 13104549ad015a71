/*
 * Holds CacheNode entries in a linked list in insertion order, with a set of their keys beside it
 * so a key that is absent is rejected without walking the list. Both removal methods lock on the
 * store and keep the list and the set in step.
 */
package app.network;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;

public final class AdCacheStore {

    public final LinkedList items = new LinkedList();
    public final HashSet keys = new HashSet();
    public volatile int maxSize = 10;
    public volatile int trimTarget = 20;
    public volatile boolean evicting = false;

    /**
     * Walks from the head and drops only the first node whose key equals the given one, then drops
     * that key from the set.
     */
    public final synchronized void remove(Object key) {
        if (keys.contains(key)) {
            final ListIterator iterator = items.listIterator();
            while (iterator.hasNext()) {
                CacheNode node = (CacheNode) iterator.next();
                if (node.first.equals(key)) {
                    iterator.remove();
                    keys.remove(node.first);
                    return;
                }
            }
        }
    }

    public final void removeAt(int index) {
        synchronized (this) {
            if (index < 0) {
                return;
            }
            int size;
            synchronized (this) {
                size = items.size();
            }
            // An index at or past the end does nothing, as a negative one does above.
            if (index < size) {
                final CacheNode node = (CacheNode) items.remove(index);
                keys.remove(node.first);
            }
        }
    }
}
