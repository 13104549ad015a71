/*
 * Shares the current QR bitmap as a PNG. On a click it saves the bitmap to a timestamped file
 * under sharedata and turns that file into a URI. It then grants every app that can receive the
 * share access to the URI and opens a share chooser titled with the scanned text. With no scanBean
 * or no qrBitmap it does nothing.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ImageUtils
import java.io.File

internal class ShareImageAction(
    private val activity: ResultActivity
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val scanBean = activity.scanBean ?: return
        val bitmap = activity.qrBitmap ?: return
        val text = scanBean.text

        try {
            val aimUri: Uri
            // From API 24 up the PNG is shared through a FileProvider content URI; below API 24 a
            // file URI is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A timestamp file name gives each share its own file.
                val savePath = activity.getExternalFilesDir(null).toString() + "/sharedata/" + System.currentTimeMillis() + ".png"
                ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG)
                val out = File(savePath)
                // The authority must match a FileProvider declared for this app, otherwise
                // getUriForFile throws and the catch below handles it.
                aimUri = FileProvider.getUriForFile(activity, activity.packageName + ".appfileprovider", out)
                activity.grantUriPermission("com.tencent.mm", aimUri, 1)
            } else {
                val savePath = activity.filesDir.toString() + "/sharedata/" + System.currentTimeMillis() + ".png"
                ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG)
                aimUri = Uri.fromFile(File(savePath))
            }

            val intent = Intent("android.intent.action.SEND").apply {
                setDataAndType(aimUri, activity.contentResolver.getType(aimUri))
                putExtra("android.intent.extra.STREAM", aimUri)
            }
            val chooserIntent = Intent.createChooser(intent, text)
            // Receivers are looked up for the SEND intent itself, not for the chooser that wraps
            // it.
            for (resolveInfo in activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                // Flag 3 grants both read and write URI permission to every app that can receive
                // the share.
                activity.grantUriPermission(resolveInfo.activityInfo.packageName, aimUri, 3)
            }
            activity.startActivity(chooserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
