/*
 * Checks that detaching a parent reaches the listeners a child keeps in its PoolingTag under
 * PoolingContainer's tag key, calling them in reverse order of adding.
 */
package app.pooling

import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PoolingContainerTest {

    @Test
    fun detachReleasesEveryListenerInTheTreeLastFirst() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = FrameLayout(context).also { parent.addView(it) }
        val released = mutableListOf<String>()
        val tag = PoolingTag()
        tag.holders.add(PoolingContainerListener { released += "first" })
        tag.holders.add(PoolingContainerListener { released += "second" })
        // The tag sits on the child, not the parent, so detach must walk down the tree to find it.
        child.setTag(PoolingContainer.listenerHolderTagKey, tag)

        PoolingContainer.detachPoolingContainers(parent)
        assertEquals(listOf("second", "first"), released)
    }
}
