/*
 * Checks the history screen against rows saved straight into the shared Room database. Each saved
 * payload must appear in its list row as a parsed title and content. A pull-to-refresh must pick
 * up a row saved after the screen opened, and a tapped row must put its bean in
 * AdTimingConfig.scanBean and start ResultActivity. The list loads off the main thread, so every
 * test polls the main looper through idleUntil before reading rows. rowTexts finds a row by id
 * because other tests' rows share the database and shift positions.
 */
package com.bririrex.android.qrcode.app.activity

import android.os.Looper
import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.scwang.smart.refresh.layout.constant.RefreshState
import config.AdTimingConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The 2000dp-tall screen lets RecyclerView lay out every saved row at once; a row left off screen
 * would have no view holder, and rowTexts would fail on that null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HistoryTest {

    /**
     * Sets the id before saving so a test can find the row by a fixed id; runBlocking waits until
     * the save has returned.
     */
    private fun save(id: Long, typeId: Int, text: String) =
        ScanBean(typeId, 0, text).also { it.id = id; runBlocking { DatabaseManager.getDb().createAppDao().save(it) } }

    /** Idles the main looper until the Room load, which runs on its own threads, has reached the list. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 300 rounds of 10 ms, about three seconds; running out returns quietly and leaves
        // the next assertion to fail.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun rowTexts(history: HistoryActivity, id: Long): List<CharSequence> {
        // An id that is not in the adapter gives position -1, which has no view holder, so the !!
        // below throws.
        val position = history.adapter!!.data.indexOfFirst { it.id == id }
        val row = history.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(row.findViewById<TextView>(R.id.tv_title).text, row.findViewById<TextView>(R.id.tv_content).text)
    }

    @Test
    fun savedRowsShowTheirParsedContentAndAPullReloadsThem() {
        // Int entries are string resources turned into text in the loop below. For example, the
        // Kotlin literal Ho\\;me is the payload Ho\;me, and its row must show Wifi:Ho;me with the
        // escape removed.
        val rows = listOf(
            save(1, 30000, "WIFI:T:WPA;S:Ho\\;me;P:secret;;") to listOf(R.string.type_wifi, "Wifi:Ho;me"),
            save(2, 40000, "MATMSG:TO:ann@example.com;SUB:Hello;BODY:Hi;;") to listOf("Email:ann@example.com", "Subject:Hello"),
            save(3, 50000, "smsto:12345:see you") to listOf("Phone:12345", "Message:see you"),
            save(4, 60000, "geo:48.85,2.35") to listOf("LATITUDE:48.85", "LONGITUDE:2.35"),
            save(5, 70000, "tel:+15550100") to listOf(R.string.type_phone, "+15550100"),
            save(6, 80000, "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;John;;;\r\nTEL;TYPE=CELL:+15550199\r\nEMAIL:john@example.com\r\nEND:VCARD\r\n")
                to listOf("First Name:John", "Last Name:Doe"),
            save(7, 10000, "plain words") to listOf(R.string.type_text, "plain words"),
            // a message with a colon of its own, and a contact whose address has an unreadable position
            save(10, 50000, "smsto:12345:at 10:30") to listOf("Phone:12345", "Message:at 10:30"),
            save(11, 80000, "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Roe;Jane;;;\r\nADR;GEO=\"north\":;;1 Main St;;;;\r\nEND:VCARD\r\n")
                to listOf("First Name:Jane", "Last Name:Roe"),
        )
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        idleUntil { history.adapter!!.data.size >= rows.size }
        for ((bean, shown) in rows) {
            assertEquals(bean.text, shown.map { if (it is Int) history.getString(it) else it }, rowTexts(history, bean.id).map { it.toString() })
        }

        save(8, 10000, "saved later")
        val layout = history.binding.refreshLayout
        layout.autoRefresh()
        idleUntil { history.adapter!!.data.any { it.id == 8L } }
        assertEquals(listOf(history.getString(R.string.type_text), "saved later"), rowTexts(history, 8).map { it.toString() })
        // Two virtual seconds let the refresh run to its end, so the layout must be back in its
        // None state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, layout.state)
    }

    @Test
    fun aTappedRowOpensTheResultScreenWithThatRow() {
        val row = save(9, 70000, "tel:+15550111")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        idleUntil { history.adapter!!.data.any { it.id == 9L } }
        val position = history.adapter!!.data.indexOfFirst { it.id == 9L }
        history.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        assertEquals(row.id, AdTimingConfig.scanBean.id)
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, intent.component?.className)
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        assertEquals(row.text, result.requireViewBinding().tvContent.text.toString())
    }
}
