/*
 * Suspends for delayMillis without blocking the thread, then finishes the ad activity through
 * ActivityUtils.
 */
package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.delay

suspend fun closeAdActivityAfter(delayMillis: Long) {
    delay(delayMillis)
    ActivityUtils.finishActivity(AdActivity::class.java)
}
