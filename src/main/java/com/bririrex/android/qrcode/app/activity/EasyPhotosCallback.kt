package com.bririrex.android.qrcode.app.activity

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.launch

/** Decodes the code in the picture picked from the gallery and goes on as a camera scan does. */
class EasyPhotosCallback(private val activity: ScanActivity) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        // Only the first picked photo is used; an empty list, a null uri or an unreadable stream
        // all give a null bitmap.
        val bitmap = photos.firstOrNull()?.uri?.let { uri ->
            activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        val result = bitmap?.let { CodeUtils.parseCodeResult(it) }
        // saveScanResult runs even when result is null, so a failed decode takes the same path as
        // a camera scan.
        activity.lifecycleScope.launch { activity.saveScanResult(result) }
    }

    /**
     * Cancelling the picker leaves the scan screen as it is.
     */
    override fun onCancel() {
    }
}
