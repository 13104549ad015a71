/*
 * Click handler on the main screen that starts the history screen without reading the clicked
 * layout.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout

// 点击跳转到 HistoryActivity
class HistoryLaunchAction(private val activity: MainActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        activity.startActivity(Intent(activity, HistoryActivity::class.java))
    }
}
