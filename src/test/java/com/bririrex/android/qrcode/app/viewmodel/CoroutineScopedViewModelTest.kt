/*
 * Checks that launchInViewModelScope reads every history row from Room and posts them to
 * resultStream in the order getHistoryAll returns them.
 */
package com.bririrex.android.qrcode.app.viewmodel

import android.os.Looper
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.dao.ScanBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoroutineScopedViewModelTest {

    @Test
    fun historyLoadPostsEverySavedRow() {
        val dao = DatabaseManager.getDb().createAppDao()
        runBlocking { dao.save(ScanBean(70000, 70000, "tel:123").apply { id = 3 }) }

        val viewModel = CoroutineScopedViewModel()
        viewModel.launchInViewModelScope(null)
        // The rows are read off the main thread and posted back to it.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper so the posted value is delivered;
        // on timeout the !! below fails.
        while (viewModel.resultStream.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val posted = viewModel.resultStream.value!!.map { it.id to it.text }
        assertEquals(runBlocking { dao.getHistoryAll() }.map { it.id to it.text }, posted)
        // Row 3 is checked on its own too, so an empty database could not pass the equality above.
        assertTrue(3L to "tel:123" in posted)
    }
}
