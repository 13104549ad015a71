/*
 * Checks that a DeleteDialog built on the application context inflates exactly one root view into
 * itself.
 */
package com.bririrex.android.qrcode.app.dialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteDialogTest {

    @Test
    fun dialogHoldsItsLayout() {
        val dialog = DeleteDialog(RuntimeEnvironment.getApplication())
        assertEquals(1, dialog.childCount)
    }
}
