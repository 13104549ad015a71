/*
 * Click handler that opens the about screen from the more screen. It first copies the name-value
 * pairs held in its local list into the intent as extras.
 */
package com.bririrex.android.qrcode.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import java.io.Serializable

class MoreAboutIntentLauncher(private val moreActivity: MoreActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        val activity: Activity = moreActivity
        // Entries may be null, and values may be null; neither adds an extra.
        val params = ArrayList<Pair<String, Any?>?>()
        val intent = Intent(moreActivity, AboutActivity::class.java)
        // Copies each pair into the intent as an extra of the matching type
        for (param in params) {
            if (param != null) {
                val name = param.first
                // The first matching branch wins. A String therefore takes the String overload
                // before the CharSequence one, and a Parcelable is stored as Parcelable before the
                // Serializable test. Object arrays and ArrayLists are cast to Serializable to pick
                // that overload. A value of any type not listed matches no branch and is dropped
                // silently.
                when (val value = param.second) {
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
        }
        // Nothing here finishes the more screen, so it stays beneath the about screen and back
        // returns to it.
        activity.startActivity(intent)
    }

}
