/*
 * Counts down ad-driven phases for several activities. The constructor used sets the total span
 * and a mode, and on each 1000 ms tick the timer polls AdManager to preload or show open and
 * interstitial ads for the change screen (mode 0) and the splash screen (mode 8 or any value not
 * otherwise handled). When the span runs out, onFinish moves those two screens on; for modes 1 to
 * 7 it clears the owning activity's nativeAdShown flag and calls its onResumeAd. Each branch casts
 * the stored activity to one concrete class, so the mode must match the activity passed in.
 */
package com.bririrex.android.qrcode.app.activity;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;

public final class ActivityTimer extends CountDownTimer {
    // Selects which activity the timer serves in onTick and onFinish.
    public final int mode;
    /**
     * Held as the base type and downcast in every switch branch, so a mode that does not match the
     * activity throws ClassCastException.
     */
    public final BaseAdActivity activity;

    public ActivityTimer(MainActivity activity) {
        // A five-second span, so the main screen's native refresh in onFinish fires 5000 ms after
        // start.
        super(5000L, 1000L);
        this.mode = 4;
        this.activity = activity;
    }

    public ActivityTimer(SplashActivity activity) {
        // With a 12500 ms span the whole-second value seen in onTick is at most 12, so the "< 13"
        // test always passes and only the even-second test limits open-ad preloads.
        super(12500L, 1000L);
        this.mode = 8;
        this.activity = activity;
    }

    public ActivityTimer(ChangeActivity activity) {
        // An 11000 ms span gives whole seconds of at most 11, so the "< 12" test in mode 0 holds
        // on every real tick.
        super(11000L, 1000L);
        this.mode = 0;
        this.activity = activity;
    }

    /**
     * A 3000 ms native-refresh timer; mode should be 1 to 7 here, because 0 would cast the
     * activity to ChangeActivity and 8 or above to SplashActivity.
     */
    public ActivityTimer(BaseAdActivity activity, int mode) {
        super(3000L, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                ChangeActivity changeActivity = (ChangeActivity) activity;
                // Integer division truncates, so 10400 ms gives 10; while no open ad is ready, a
                // preload is requested on every tick.
                if (!AdManager.isOpenAdReady() && ((int)(millisUntilFinished / 1000) >= 0 && (int)(millisUntilFinished / 1000) < 12) ) {
                    AdManager.preloadAd(AdType.OPENAD, AdPosition.OPEN);
                }
                if (AdManager.isOpenAdReady()) {
                    ChangeActivity.showAd(changeActivity, AdType.OPENAD);
                } else {
                    // Whole seconds below 5 means under 5000 ms remain; the preload also needs the
                    // stored show count to be 2 or lower.
                    if (!AdManager.isInterReady() && ((int)(millisUntilFinished / 1000) >= 0 && (int)(millisUntilFinished / 1000) < 5)) {
                        if (MMKV.defaultMMKV().decodeInt("key_ads_show_times") <= 2) {
                            AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.SPLASH_HOT_INTER);
                        }
                    }
                    // The interstitial is shown only in the last 3000 ms, e.g. on the tick at 2600
                    // ms, and only once it is ready; a ready open ad always takes priority.
                    if (millisUntilFinished < 3000 && AdManager.isInterReady()) {
                        ChangeActivity.showAd(changeActivity, AdType.INTERSTITIALAD);
                    }
                }
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // The native-refresh modes do nothing per tick; all their work happens in
                // onFinish.
                break;

            default:
                SplashActivity splashActivity = (SplashActivity) activity;
                LogUtils.i("SPLASH_", "timeOutTimer", millisUntilFinished);
                // Preloads only on even whole seconds: at 8700 ms the value is 8 and a preload is
                // requested, at 9700 ms it is 9 and nothing happens.
                if (!AdManager.isOpenAdReady() && ((int)(millisUntilFinished / 1000) >= 0 && (int)(millisUntilFinished / 1000) < 13)  && ((int)(millisUntilFinished / 1000) % 2 == 0)) {
                    AdManager.preloadAd(AdType.OPENAD, AdPosition.OPEN);
                }
                if (AdManager.isOpenAdReady()) {
                    SplashActivity.showAd(splashActivity, AdType.OPENAD);
                } else {
                    // Unlike mode 0, the cold-start interstitial preload has no show-count limit
                    // and is requested on every tick under 5000 ms.
                    if (millisUntilFinished < 5000) {
                        AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.SPLASH_COLD_INTER);
                    }
                    if (millisUntilFinished < 3000 && AdManager.isInterReady()) {
                        SplashActivity.showAd(splashActivity, AdType.INTERSTITIALAD);
                    }
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode)
        {
            case 0:
                ChangeActivity changeActivity = (ChangeActivity) activity;
                // When the span ends, the change screen redirects to the main screen whatever the
                // ad state is.
                ChangeActivity.launchRedirectToMain(changeActivity);
                break;

            case 1:
                CreateActivity createActivity = (CreateActivity) activity;
                // Each mode clears the activity's shown flag before refreshing, so a later
                // refresh can start the timer again.
                createActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                createActivity.onResumeAd();
                break;

            case 2:
                CreateItemActivity createItemActivity = (CreateItemActivity) activity;
                createItemActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                createItemActivity.onResumeAd();
                break;

            case 3:
                HistoryActivity historyActivity = (HistoryActivity) activity;
                historyActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                historyActivity.onResumeAd();
                break;

            case 4:
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                mainActivity.onResumeAd();

                // A back interstitial is preloaded only while the app is foreground, the
                // interstitial is not ready and the show counter stays at 2 or lower.
                if (AppUtils.isAppForeground() && !AdManager.isInterReady()) {
                    if (MMKV.defaultMMKV().decodeInt("key_ads_show_times") <= 2) {
                        AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.BACK_INTER);
                    }
                }

                break;

            case 5:
                MoreActivity moreActivity = (MoreActivity) activity;
                moreActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                moreActivity.onResumeAd();
                break;

            case 6:
                ResultActivity resultActivity = (ResultActivity) activity;
                resultActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                resultActivity.onResumeAd();
                break;

            case 7:
                ScanActivity scanActivity = (ScanActivity) activity;
                scanActivity.nativeAdShown = false;
                LogUtils.i("ADS_N_", "nativeRefreshTimer", false);
                scanActivity.onResumeAd();
                break;

            default:
                // Mode 8 and any other value not handled above take the splash path, which moves
                // on to the next screen.
                SplashActivity splashActivity = (SplashActivity) activity;
                splashActivity.navigateNext();
                break;
        }
    }
}
