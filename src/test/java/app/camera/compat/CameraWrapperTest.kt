/*
 * Checks that CameraWrapper compares its int and two strings by value, not by identity.
 */
package app.camera.compat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraWrapperTest {

    @Test
    fun pairsEqualByValueAndFindEachOtherInASet() {
        val pair = CameraWrapper(23, "width", "720")
        assertEquals(pair, pair)
        assertEquals(pair, CameraWrapper(23, "width", "720"))
        assertNotEquals(pair, CameraWrapper(23, "width", "1280"))
        // A hash set finds the separate instance only if hashCode agrees with equals.
        assertTrue(CameraWrapper(23, "width", "720") in hashSetOf(pair))
    }
}
