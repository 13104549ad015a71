/*
 * Starts ScanActivity from MainActivity when the bound ConstraintLayout is clicked. Before
 * starting it, any key/value pairs in a local list are copied into the launch Intent as extras.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.Serializable

/**
 * Click lambda of MainActivity that opens ScanActivity.
 */
internal class ScanLaunchAction(
    private val mainActivity: MainActivity
) : (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // Both list entries and their values are nullable. The loop below skips null entries, and
        // a null value matches no branch, so it adds no extra.
        val extras = ArrayList<Pair<String, Any?>?>()
        val intent = Intent(mainActivity, ScanActivity::class.java)
        // Copies each extra with the putExtra overload that matches its type
        for (pair in extras) {
            if (pair != null) {
                val key = pair.first
                // Branches are tested top to bottom and the first match wins. A String therefore
                // takes the String branch rather than CharSequence or Serializable, and an
                // ArrayList is caught before the general Serializable case. A value whose type is
                // not listed adds nothing.
                when (val value = pair.second) {
                    is Int -> intent.putExtra(key, value)
                    is Byte -> intent.putExtra(key, value)
                    is Char -> intent.putExtra(key, value)
                    is Short -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is CharSequence -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                    is Array<*> -> intent.putExtra(key, value as Serializable)
                    is ArrayList<*> -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is BooleanArray -> intent.putExtra(key, value)
                    is ByteArray -> intent.putExtra(key, value)
                    is ShortArray -> intent.putExtra(key, value)
                    is CharArray -> intent.putExtra(key, value)
                    is IntArray -> intent.putExtra(key, value)
                    is LongArray -> intent.putExtra(key, value)
                    is FloatArray -> intent.putExtra(key, value)
                    is DoubleArray -> intent.putExtra(key, value)
                    is Bundle -> intent.putExtra(key, value)
                    is Intent -> intent.putExtra(key, value)
                }
            }
        }
        // Runs whether or not any extras were copied, with MainActivity serving as the Context
        // that launches the Intent.
        mainActivity.startActivity(intent)
    }
}
