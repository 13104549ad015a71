package com.bririrex.android.qrcode.app.dao

import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanDaoTest {

    // The database is one per process, so rows of other tests may be there too: look at these ids only.
    private fun List<ScanBean>.rows() = filter { it.id in 1L..2L }
        .map { listOf(it.id, it.typeId, it.text, it.isScan, it.format) }

    @Test
    fun savedRowsReadBackByAllAndTypeThenGoByDeleteById() = runBlocking {
        val dao = DatabaseManager.getDb().createAppDao()
        val link = ScanBean(20000, 20000, "old").apply { id = 2 }
        // Both rows are saved in one call.
        dao.save(ScanBean(10000, 10000, "hello").apply { id = 1; isScan = true }, link)
        // Saving under an id that is already stored replaces that row.
        link.text = "https://example.org"
        link.format = BarcodeFormat.CODE_128
        dao.save(link)

        // Row 1 is read back with QR_CODE and row 2 with false, though neither was set, so these
        // are the defaults a row gets.
        val text = listOf(1L, 10000, "hello", true, BarcodeFormat.QR_CODE)
        val url = listOf(2L, 20000, "https://example.org", false, BarcodeFormat.CODE_128)
        assertEquals(listOf(text, url), dao.getHistoryAll().rows())
        assertEquals(listOf(url), dao.getHistoryAllByType(20000).rows())

        // Only row 1 goes, and row 2 is left as it was.
        dao.deleteHistoryById(1)
        assertEquals(listOf(url), dao.getHistoryAll().rows())
    }
}
