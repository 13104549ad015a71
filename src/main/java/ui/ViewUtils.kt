/*
 * View helpers for typed click handlers, visibility toggles and showing the soft keyboard.
 */
@file:JvmName("ViewUtils")

package ui

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

fun <V : View> setOnClick(view: V, block: (V) -> Unit) {
    // The listener ignores its own View argument and passes the captured, typed view.
    view.setOnClickListener { block(view) }
}

infix fun <V : View> V.onClick(block: (V) -> Unit) = setOnClick(this, block)

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun showKeyboard(editText: EditText) {
    editText.requestFocus()
    KeyboardUtils.showSoftInput(editText)
}
