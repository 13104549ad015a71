/*
 * Leaves ChangeActivity for MainActivity: stops its timer, waits 200 ms, finishes it, and starts
 * MainActivity only when none is already in the stack.
 */
package com.bririrex.android.qrcode.app.activity

import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.delay

internal suspend fun ChangeActivity.redirectToMain() {
    timer.cancel()
    delay(200)
    finish()
    if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
        ActivityUtils.startActivity(MainActivity::class.java)
    }
}
