/*
 * Checks the scan screen without a camera. A picture picked in the gallery is decoded, saved to
 * the history and handed to ResultActivity, or a toast says no code was found. saveScanResult is
 * fed payloads directly to check the type and child type it assigns, and the flash, back and
 * camera-permission paths are driven by hand. Native graphics mode gives real pixels, so a QR code
 * drawn with the zxing writer survives being written to a PNG and decoded again.
 */
package com.bririrex.android.qrcode.app.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.xads.AdManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import config.AdTimingConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {
    /**
     * The screen asks for the camera permission when it is created, and the permission tests read
     * that request back.
     */
    private val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()

    /**
     * Blocks on the read and keeps only rows with this text, since other tests' rows share the
     * database.
     */
    private fun rows(text: String) = runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.filter { it.text == text }

    /** ToastUtils shows its text in a view of its own. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Picks [picture] in the gallery: cl_photo opens the picker, which hands the picture's uri back. */
    private fun pickInGallery(picture: Bitmap): Intent? {
        // The picture is written as a lossless PNG into the cache, so its file uri can be handed
        // back as the picker's result.
        val file = File(scan.cacheDir, "picked.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        scan.findViewById<View>(R.id.cl_photo).performClick()
        val picker = shadowOf(scan).nextStartedActivityForResult.intent
        // Clearing drops the picker intent itself, so only a start made after the result is seen
        // by the loop below.
        shadowOf(scan).clearNextStartedActivities()
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The save runs on Room's thread, then the result screen is started on the main thread.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(scan).nextStartedActivity?.let { return it }
            // Fifty rounds of 20 ms give about a second; if nothing is started in that time, the
            // helper returns null.
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun galleryPictureWithAQrCodeOpensTheResultAndSavesIt() {
        // nanoTime makes the text unique, so rows(text) finds only this run's row in the shared
        // database.
        val text = "https://example.org/scan?id=" + System.nanoTime()
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Pixel index it maps to column it % 240 and row it / 240, so 241 is (1, 1); this is the
        // row-by-row order createBitmap reads.
        val pixels = IntArray(240 * 240) { if (matrix[it % 240, it / 240]) Color.BLACK else Color.WHITE }
        val started = pickInGallery(Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888))!!

        assertEquals(ResultActivity::class.java.name, started.component?.className)
        // The result screen learns it was opened from the scan screen through the
        // key_from_activity extra.
        assertEquals("ScanActivity", started.getStringExtra("key_from_activity"))
        val bean = AdTimingConfig.scanBean
        assertEquals(listOf(text, 20000, true), listOf(bean.text, bean.typeId, bean.isScan))
        assertEquals(listOf(20000), rows(text).map { it.typeId })
    }

    @Test
    fun galleryPictureWithoutACodeSaysSoAndSavesNothing() {
        val before = runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.size
        val blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

        assertEquals(null, pickInGallery(blank))
        assertEquals("QR Code not found!", toast())
        assertEquals(before, runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.size)
    }

    @Test
    fun resultsAreTypedByTheirContent() {
        // Each case maps a payload to the expected typeId and typeChildId pair; for example,
        // tel:123 must give 70000 for both.
        val cases = listOf(
            "https://www.facebook.com/x" to (90000 to 90001),
            "see https://www.youtube.com/watch?v=1" to (90000 to 90004),
            "http://example.org" to (20000 to 20000),
            "WIFI:S:home;T:WPA;P:secret;;" to (30000 to 30000),
            "MATMSG:TO:a@b.c;SUB:hi;;" to (40000 to 40000),
            "mailto:a@b.c" to (40000 to 40000),
            "SMSTO:123:hi" to (50000 to 50000),
            "geo:1.5,2.5" to (60000 to 60000),
            "tel:123" to (70000 to 70000),
            "BEGIN:VCARD\nFN:A\nEND:VCARD" to (80000 to 80000),
            // a link in a contact's or e-mail's field keeps the payload's type
            "BEGIN:VCARD\nURL:https://example.org\nEND:VCARD" to (80000 to 80000),
            "MATMSG:TO:a@b.c;BODY:see https://example.org;;" to (40000 to 40000),
            "plain words" to (10000 to 10000),
        )
        for ((text, type) in cases) {
            // Called directly with no picture and blocked on because it suspends; each call
            // overwrites the bean in the slot.
            runBlocking { scan.saveScanResult(Result(text, null, null, BarcodeFormat.QR_CODE)) }
            assertEquals(text, type, AdTimingConfig.scanBean.typeId to AdTimingConfig.scanBean.typeChildId)
        }
    }

    @Test
    fun flashTogglesTheIconWithNoCamera() {
        val icon = scan.findViewById<View>(R.id.iv_flash)
        scan.findViewById<View>(R.id.cl_flash).performClick()
        // The icon's selected state flips on each tap even though no camera controller exists.
        assertTrue(icon.isSelected)
        scan.findViewById<View>(R.id.cl_flash).performClick()
        assertFalse(icon.isSelected)
    }

    @Test
    fun backGoesToMainThroughTheBackAd() {
        AdManager.lastRequestTime = 0 // as if the entry ad's 1.55 s window had passed
        scan.findViewById<View>(R.id.iv_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(scan).nextStartedActivity.component?.className)
    }

    @Test
    fun aGrantedCameraPermissionSetsUpTheCameraScanThenAsksForNotifications() {
        val request = shadowOf(scan).lastRequestedPermission
        shadowOf(scan.application).grantPermissions(Manifest.permission.CAMERA)
        // 0 is PackageManager.PERMISSION_GRANTED; the grant must set up the camera controller and
        // then lead to a notification permission request.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(scan.cameraController != null)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(scan).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun theCameraWaitsForItsPermissionAndADenialIsToldToTheUser() {
        val request = shadowOf(scan).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED; the idle lets the toast be shown before it is
        // read.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, scan.cameraController)
        assertEquals("Permanently deny authorization, please grant permission manually!", toast())
    }
}
