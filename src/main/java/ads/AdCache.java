/*
 * Caches one CacheEntry per AdType in a shared AdCacheStore, keeping its list ordered with the
 * most recently used entry first. put and get both move the matched node to the front and drop the
 * tail node when a size limit is set; get also discards entries older than thirty minutes. Every
 * public method calls ensureStore first, so a null store is replaced by a fresh one. Reads and
 * updates of the store's keys and items in this class are synchronized on the store object.
 */
package ads;

import com.bririrex.android.qrcode.app.QrApplication;
import com.bririrex.android.qrcode.app.xads.AdType;

import app.network.AdCacheStore;
import app.network.CacheNode;

import java.util.Date;
import java.util.ListIterator;

public abstract class AdCache {
    /**
     * Taken from the application at class load; if it is null then, ensureStore replaces it on the
     * first call.
     */
    public static AdCacheStore store = QrApplication.adCacheStore;

    /**
     * A null adType is ignored. An existing key has its value replaced in place, while a new key
     * is added to the key set and to the front of the list. At most one node is evicted per call,
     * e.g. with maxSize 3 and four nodes, index 3 is removed.
     */
    public static void put(AdType adType, CacheEntry entry) {
        ensureStore();
        AdCacheStore cache = store;
        synchronized (cache) {
            if (adType != null) {
                if (cache.keys.contains(adType)) {
                    ListIterator iterator = cache.items.listIterator();
                    while (iterator.hasNext()) {
                        CacheNode node = (CacheNode) iterator.next();
                        if (node.first.equals(adType)) {
                            node.second = entry;
                            // move the refreshed entry to the front unless the order is fixed
                            if (!cache.evicting && iterator.previousIndex() != 0) {
                                iterator.remove();
                                cache.items.addFirst(node);
                            }
                            break;
                        }
                    }
                } else {
                    cache.keys.add(adType);
                    cache.items.addFirst(new CacheNode(adType, entry));
                }
                // drop the oldest entry once the size limit is exceeded
                if (cache.maxSize != -1 && cache.items.size() > cache.maxSize) {
                    cache.removeAt(cache.items.size() - 1);
                }
            }
        }
    }

    /**
     * Under the lock the matched node moves to the front and the list is trimmed against
     * trimTarget rather than maxSize; the age check then runs on the value that was read.
     */
    public static CacheEntry get(AdType adType) {
        ensureStore();
        AdCacheStore cache = store;
        Object cached = null;
        synchronized (cache) {
            if (cache.keys.contains(adType)) {
                ListIterator iterator = cache.items.listIterator();
                while (iterator.hasNext()) {
                    CacheNode node = (CacheNode) iterator.next();
                    if (node.first.equals(adType)) {
                        if (iterator.previousIndex() != 0) {
                            iterator.remove();
                            cache.items.addFirst(node);
                        }
                        if (cache.trimTarget != -1 && cache.items.size() > cache.trimTarget) {
                            cache.removeAt(cache.items.size() - 1);
                        }
                        cached = node.second;
                        break;
                    }
                }
            }
        }
        CacheEntry entry = (CacheEntry) cached;
        //缓存过时时间 0.5 小时
        long time = 30*60*1000;
        // The test is inclusive, so an entry exactly 1,800,000 ms old is still returned, while one
        // 1,860,000 ms old (31 minutes) is removed and yields null.
        if (entry != null && (new Date().getTime() - entry.timestamp <= time)){
            return entry;
        }else {
            if (entry != null && (new Date().getTime() - entry.timestamp > time)){
                store.remove(adType);
                return null;
            }else {
                // A null here means the key was absent or its stored value was null; remove is
                // called in both cases.
                if (entry == null){
                    store.remove(adType);
                }
                return null;
            }
        }
    }

    /**
     * Checks only the key set and not the age, so an expired entry still reports true until get
     * removes it.
     */
    public static boolean isCached(AdType adType) {
        ensureStore();
        AdCacheStore cache = store;
        boolean contains;
        synchronized (cache) {
            contains = cache.keys.contains(adType);
        }
        return contains;
    }

    /**
     * The new store starts with evicting false, so put moves refreshed entries to the front.
     */
    public static void ensureStore() {
        if (AdCache.store == null) {
            AdCache.store = new AdCacheStore();
            AdCache.store.evicting = false;
        }
    }


    public static void remove(AdType adType) {
        ensureStore();
        store.remove(adType);
    }
}
