/*
 * Holds the dao, ad type and callback for one ad request. load marks the dao as loading at the
 * current position, makes the callback active and caches an entry stamped with the current time,
 * so AdCache.get treats it as fresh for thirty minutes.
 */
package ads;

import com.bririrex.android.qrcode.app.dao.BaseAdDao;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;

import adcallback.AdLoadCallback;

public abstract class BaseAdLoader {
    public final AdType adType;
    public AdPosition position;
    public final AdLoadCallback listener;
    public final BaseAdDao dao;
    public AdLoadCallback activeListener;

    public BaseAdLoader(BaseAdDao dao, AdType adType, AdLoadCallback listener) {
        this.dao = dao;
        this.adType = adType;
        this.listener = listener;
        // Starts as AdPosition.NULL; a caller must set position before load for the dao to receive
        // a real one.
        this.position = AdPosition.NULL;
    }

    public void load() {
        this.dao.setLoading(true);
        this.dao.setPosition(this.position);
        this.activeListener = this.listener;
        //缓存正在请求样式
        AdCache.put(adType, new CacheEntry(dao, System.currentTimeMillis()));
    }

}
