/*
 * Checks under Robolectric that AppCompat's vector check drawable keeps the resource id asserted
 * here and loads through AppCompatResources in a set-up activity.
 */
package androidx.appcompat.resources

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VectorTestDrawableTest {

    @Test
    fun appCompatLoadsItsVectorCheckDrawableUnderThePinnedId() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Any shift in generated resource ids fails here, before the load itself is tried.
        assertEquals(2131165310, R.drawable.abc_vector_test)
        // AppCompat checks its vector setup with this drawable before the first drawable it loads.
        assertNotNull(AppCompatResources.getDrawable(activity, R.drawable.abc_vector_test))
    }
}
