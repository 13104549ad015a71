package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.bririrex.android.qrcode.app.xads.AdTracker;

import lol5o55o.ArgumentChecker;

/**
 * Forwards each paid event to AdTracker. Both kind branches behave the same except for the
 * argument name given to the null check.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 0:
                ArgumentChecker.requireNonNull(adValue, "adValue");
                AdTracker.logAdRevenue(adValue);
                return;
            default:
                ArgumentChecker.requireNonNull(adValue, "it");
                AdTracker.logAdRevenue(adValue);
                return;
        }
    }

    public PaidEventListener(int kind) {
        this.kind = kind;
    }
}
