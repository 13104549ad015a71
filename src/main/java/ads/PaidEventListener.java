package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.bririrex.android.qrcode.app.xads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each paid event to AdHelper. Both kind branches behave the same except for the
 * argument name given to the null check.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                AdHelper.logAdRevenue(adValue);
                return;
            default:
                Intrinsics.checkNotNullParameter(adValue, "it");
                AdHelper.logAdRevenue(adValue);
                return;
        }
    }

    public PaidEventListener(int kind) {
        this.kind = kind;
    }
}
