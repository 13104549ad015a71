/*
 * Waits 99 milliseconds on the caller's coroutine, then calls onResumeAd.
 */
package com.bririrex.android.qrcode.app.activity

import kotlinx.coroutines.delay

suspend fun ChangeActivity.changeDelayCoroutine() {
    delay(99)
    onResumeAd()
}
