/*
 * Moves from the splash screen to MainActivity. It stops timeoutJob, marks navigating, and copies
 * each extra pair into the intent by its runtime type. It then starts the activity and finishes
 * the splash half a second later.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.blankj.utilcode.util.LogUtils
import java.io.Serializable
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashNavigationCoroutine() {
    LogUtils.i("SPLASH_", "lifecycleScope.launch")
    timeoutJob.cancel()
    navigating = true
    val extras = ArrayList<Pair<String, Any?>?>()
    val intent = Intent(this, MainActivity::class.java)
    for (extra in extras) {
        if (extra == null) continue
        val name = extra.first
        // Branch order decides which putExtra overload is used: String is tested before
        // CharSequence, and Array and ArrayList are cast to Serializable. A null value, or one of
        // no listed type, adds nothing because the when has no else.
        when (val value = extra.second) {
            is Int -> intent.putExtra(name, value)
            is Byte -> intent.putExtra(name, value)
            is Char -> intent.putExtra(name, value)
            is Short -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is Float -> intent.putExtra(name, value)
            is Double -> intent.putExtra(name, value)
            is String -> intent.putExtra(name, value)
            is CharSequence -> intent.putExtra(name, value)
            is Parcelable -> intent.putExtra(name, value)
            is Array<*> -> intent.putExtra(name, value as Serializable)
            is ArrayList<*> -> intent.putExtra(name, value as Serializable)
            is Serializable -> intent.putExtra(name, value)
            is BooleanArray -> intent.putExtra(name, value)
            is ByteArray -> intent.putExtra(name, value)
            is ShortArray -> intent.putExtra(name, value)
            is CharArray -> intent.putExtra(name, value)
            is IntArray -> intent.putExtra(name, value)
            is LongArray -> intent.putExtra(name, value)
            is FloatArray -> intent.putExtra(name, value)
            is DoubleArray -> intent.putExtra(name, value)
            is Bundle -> intent.putExtra(name, value)
            is Intent -> intent.putExtra(name, value as Parcelable)
        }
    }
    startActivity(intent)
    // delay is cancellable, so if this coroutine is cancelled during the 500 ms, the splash is not
    // finished here.
    delay(500L)
    finish()
}
