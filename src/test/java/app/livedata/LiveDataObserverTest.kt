/*
 * Checks that LiveDataObserver equality follows the wrapped callback: the first constructor
 * argument does not matter, and another FunctionAdapter around the same callback also counts as
 * equal.
 */
package app.livedata

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.FunctionAdapter

@RunWith(RobolectricTestRunner::class)
class LiveDataObserverTest {

    /** Another observer class that wraps a callback, as Kotlin's SAM conversions do. */
    private class OtherObserver(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) = callback(value)
        /**
         * The equality the test expects compares against this delegate.
         */
        override fun getFunctionDelegate(): Function<*> = callback
    }

    @Test
    fun observersEqualWhenTheyWrapTheSameCallback() {
        val callback: (Any?) -> Unit = {}
        val observer = LiveDataObserver(0, callback)
        assertEquals(observer, LiveDataObserver(1, callback))
        assertEquals(observer, OtherObserver(callback))
        // A fresh lambda is a different function object, so it is not equal.
        assertNotEquals(observer, OtherObserver {})
    }
}
