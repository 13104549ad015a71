/*
 * Shows a native ad in the result screen's ad view after the configured delay. The ad position
 * depends on the name of the screen that opened the result screen. The activity's nativeAdShown
 * flag is shared state: it is checked so an ad already on screen is not shown again, and it is
 * overwritten with AdManager's return value. If fromActivity matches none of the three names, the
 * method waits and then does nothing.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import config.AdTimingConfig
import kotlinx.coroutines.delay

class ResultNativeAdLoader(
    private val activity: ResultActivity, private val fromActivity: String
) {
    suspend fun run() {
        delay(AdTimingConfig.delayMillis)
        // The comparison is exact and case-sensitive; for example "ScanActivity" selects
        // SCAN_RESULT_NATIVE, and "scanActivity" matches no branch.
        if ("ScanActivity" == fromActivity) {
            if (!activity.nativeAdShown) {
                activity.nativeAdShown = AdManager.showNativeAd(
                    AdPosition.SCAN_RESULT_NATIVE,
                    activity.requireViewBinding().adView,
                    null
                )
                // The view is made visible and the timer started only when showNativeAd returned
                // true. A false result leaves the flag false, so a later run passes the guard and
                // tries again.
                if (activity.nativeAdShown) {
                    activity.requireViewBinding().adView.show()
                    activity.timer.start()
                }
            }
        } else if ("CreateActivity" == fromActivity) {
            if (!activity.nativeAdShown) {
                activity.nativeAdShown = AdManager.showNativeAd(
                    AdPosition.CREATE_RESULT_NATIVE,
                    activity.requireViewBinding().adView,
                    null
                )
                if (activity.nativeAdShown) {
                    activity.requireViewBinding().adView.show()
                    activity.timer.start()
                }
            }
        } else if ("HistoryActivity" == fromActivity) {
            if (!activity.nativeAdShown) {
                activity.nativeAdShown = AdManager.showNativeAd(
                    AdPosition.HISTORY_RESULT_NATIVE,
                    activity.requireViewBinding().adView,
                    null
                )
                if (activity.nativeAdShown) {
                    activity.requireViewBinding().adView.show()
                    activity.timer.start()
                }
            }
        }
    }
}
