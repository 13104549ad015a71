/*
 * Adapts a one-argument callback to a LiveData Observer, forwarding each changed value to it.
 * Because equals and hashCode follow the callback, two wrappers around the same callback compare
 * equal and hash alike.
 */
package app.livedata

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a callback; equality and hash code follow the wrapped callback
class LiveDataObserver(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Every kind runs the same test: the other object must be an Observer that is also a
        // FunctionAdapter whose delegate equals this callback.
        return when (kind) {
            0 -> {
                other is Observer<*> && other is FunctionAdapter && callback == (other as FunctionAdapter).functionDelegate
            }
            1 -> {
                other is Observer<*> && other is FunctionAdapter && callback == (other as FunctionAdapter).functionDelegate
            }
            else -> other is Observer<*> && other is FunctionAdapter && callback == (other as FunctionAdapter).functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> callback.hashCode()
            else -> callback.hashCode()
        }
    }
}
