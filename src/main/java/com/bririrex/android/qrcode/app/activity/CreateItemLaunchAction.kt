/*
 * Click handler on the main screen that opens the create-item screen; the clicked layout itself is
 * not read.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

// 创建新二维码点击
class CreateItemLaunchAction(private val activity: MainActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        activity.startActivity(Intent(activity, CreateItemActivity::class.java))
    }
}
