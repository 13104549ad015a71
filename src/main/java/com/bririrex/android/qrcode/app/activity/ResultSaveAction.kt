package com.bririrex.android.qrcode.app.activity

import android.graphics.Bitmap
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Click lambda of ResultActivity that saves the code bitmap to the album.
 */
internal class ResultSaveAction(
    private val activity: ResultActivity
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        // Copied to a local so the null check and the save use the same bitmap.
        val localBitmap = activity.qrBitmap
        if (localBitmap != null) {
            // The bitmap is saved as JPEG; with no bitmap nothing is saved and no toast is shown.
            ImageUtils.save2Album(localBitmap, Bitmap.CompressFormat.JPEG)
            // Shown without checking the result of the save.
            ToastUtils.showShort("Saved successfully")
        }
    }
}
