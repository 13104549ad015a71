/*
 * Holds an open-ad dao alongside shared constants for open ads: an empty IntRange (1..0 contains
 * no values), a default position of AdPosition.NULL and a log tag.
 */
package ads;

import com.bririrex.android.qrcode.app.dao.OpenAdDao;
import com.bririrex.android.qrcode.app.xads.AdPosition;

import adcallback.AdLoadCallback;
import kotlin.ranges.IntRange;

public final class OpenAdHolder {
    public final OpenAdDao dao;
    public AdLoadCallback listener;

    public static final IntRange EMPTY_RANGE = new IntRange(1, 0);
    public static AdPosition defaultPosition = AdPosition.NULL;
    public static final String TAG = "ADS_O";

    /**
     * The callback argument is not stored, so listener stays null until it is assigned directly.
     */
    public OpenAdHolder(OpenAdDao dao, AdLoadCallback callback){
        this.dao = dao;
    }
}
