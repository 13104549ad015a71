/*
 * Opens ResultActivity the way the app's screens do, with the bean placed in
 * AdTimingConfig.scanBean and then the screen's own start helper, and checks what it shows and
 * what its buttons do. The screen is expected to empty the slot once it has taken the bean.
 * Scanned beans show the text block and created ones show the code block. The code image is 500 by
 * 500 for QR, wider than tall for CODE_128 and absent for MAXICODE. Copy, text share, image share,
 * album save and back are each checked by their effect.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.bririrex.android.qrcode.app.xads.AdManager
import com.google.zxing.BarcodeFormat
import config.AdTimingConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultTest {

    private val app = RuntimeEnvironment.getApplication()

    // As the scan, create and history screens do: the bean in the slot, then ResultActivity.start.
    private fun open(bean: ScanBean, from: String = "ScanActivity"): ResultActivity {
        AdTimingConfig.scanBean = bean
        ResultActivity.start(app, from)
        // The start goes through the application context, so the intent is read from the
        // application's shadow rather than an activity's.
        return Robolectric.buildActivity(ResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * childId defaults to typeId; the fallback-label test passes 0 to get a pair that differs.
     */
    private fun bean(typeId: Int, text: String, scan: Boolean, childId: Int = typeId) =
        ScanBean(typeId, childId, text).apply { isScan = scan }

    /**
     * Checks that the last start was a chooser and returns the intent wrapped inside it, which is
     * the one the share buttons fill in.
     */
    private fun ResultActivity.chooserTarget(): Intent {
        val chooser = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun showsTextTypeAndCodeImageOfEachResult() {
        // Each case is a bean, the screen it is said to come from and the label expected; for
        // example, typeId 20000 opened from ScanActivity must read URL.
        val cases = listOf(
            Triple(bean(10000, "a saved note", false), "CreateActivity", "Text"),
            Triple(bean(20000, "https://example.org/page", true), "ScanActivity", "URL"),
            Triple(bean(30000, "WIFI:S:home;T:WPA;P:secret;;", false), "HistoryActivity", "Wi-Fi"),
        )
        for ((bean, from, label) in cases) {
            val binding = open(bean, from).requireViewBinding()
            assertEquals(bean.text, binding.tvContent.text.toString())
            assertEquals(bean.text, binding.tvResult.text.toString())
            assertEquals(label, binding.tvType.text.toString())
            // a scanned result shows its text block, a created one its code block
            assertEquals(bean.isScan, binding.clContent.visibility == View.VISIBLE)
            assertEquals(!bean.isScan, binding.clContentQrcode.visibility == View.VISIBLE)
            val image = (binding.ivQrCode.drawable as BitmapDrawable).bitmap
            // Created and scanned results alike get the 500 by 500 image.
            assertEquals(listOf(500, 500), listOf(image.width, image.height))
            assertNull(AdTimingConfig.scanBean)
        }
        // other formats are drawn as a strip
        val bar = open(bean(10000, "12345678", true).apply { format = BarcodeFormat.CODE_128 }).qrBitmap!!
        assertTrue(bar.width > bar.height)
        // a format with no encoder gives no image
        assertNull(open(bean(10000, "12345678", true).apply { format = BarcodeFormat.MAXICODE }).qrBitmap)
    }

    @Test
    fun unknownTypesShowTheFallbackLabel() {
        // An unknown typeId such as 12345 gives an empty label, while 90000 with child id 0 gets
        // the named fallback.
        assertEquals("App QR code", open(bean(90000, "myapp://open", true, 0)).requireViewBinding().tvType.text.toString())
        assertEquals("", open(bean(12345, "something", true)).requireViewBinding().tvType.text.toString())
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        open(bean(10000, "copy me", true)).requireViewBinding().tvCopy.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("copy me", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shareTextStartsAChooserWithTheText() {
        val result = open(bean(20000, "https://example.org", true))
        result.requireViewBinding().tvShare.performClick()
        val target = result.chooserTarget()
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "https://example.org"),
            listOf(target.action, target.type, target.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun shareImageStartsAChooserWithAContentUri() {
        val result = open(bean(10000, "share my code", false))
        result.requireViewBinding().ivShareQrcode.performClick()
        val uri = result.chooserTarget().getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image is shared through the app's FileProvider authority, and the file that uri
        // names must exist under sharedata in the external files dir with some content in it.
        assertEquals(listOf("content", app.packageName + ".appfileprovider"), listOf(uri.scheme, uri.authority))
        assertTrue(File(app.getExternalFilesDir(null), "sharedata/" + uri.lastPathSegment).length() > 0)
    }

    @Test
    fun saveWritesTheImageToTheAlbum() {
        val result = open(bean(10000, "save my code", false))
        // Robolectric's fake media store refuses the "image/*" row that save2Album inserts: the
        // resolver's own record of the insert and a stream for the new row's image stand in for it.
        ShadowContentResolver.registerProviderInternal("media", null)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val image = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), image)
        // Insert ids count up from this value, so the single insert gets row 1 and its uri matches
        // the output stream registered above.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        result.requireViewBinding().tvSave.performClick()
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // Each signed byte is masked to 0..255, so 0xFF compares as 255 rather than -1.
        assertEquals(listOf(0xFF, 0xD8), image.toByteArray().take(2).map { it.toInt() and 0xFF }) // a JPEG
    }

    @Test
    fun backLeavesTheScreen() {
        val result = open(bean(10000, "text", true))
        AdManager.lastRequestTime = 0 // past the entry ad's window, which drops a second show
        result.requireViewBinding().ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result.isFinishing)
    }
}
