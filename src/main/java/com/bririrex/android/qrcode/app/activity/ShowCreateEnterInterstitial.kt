/*
 * Waits AdTimingConfig.delayMillis, then asks AdManager to show the CREATE_ENTER_INTER
 * interstitial on this CreateItemActivity. Cancelling the coroutine during the delay skips the ad.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import kotlinx.coroutines.delay
import adcallback.AdLoadCallback
import config.AdTimingConfig

internal suspend fun CreateItemActivity.showCreateEnterInterstitial() {
    delay(AdTimingConfig.delayMillis)
    AdManager.showInterstitial(AdPosition.CREATE_ENTER_INTER, this, false, object : AdLoadCallback {})
}
