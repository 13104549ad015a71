/*
 * Pairs an ad dao with the millisecond time it was cached, which AdCache.get checks against its
 * thirty-minute limit.
 */
package ads;

import com.bririrex.android.qrcode.app.dao.BaseAdDao;

public final class CacheEntry {
    public BaseAdDao dao = null;
    public long timestamp = 0L;

    public CacheEntry(BaseAdDao dao, long timestamp) {
        this.dao = dao;
        this.timestamp = timestamp;
    }

}
