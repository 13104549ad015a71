/*
 * Opens ResultActivity for a tapped history row, handing the row's ScanBean over through the
 * shared AdTimingConfig.scanBean field.
 */
package com.bririrex.android.qrcode.app.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bririrex.android.qrcode.app.dao.ScanBean
import config.AdTimingConfig

class HistoryItemClickListener(private val activity: HistoryActivity) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws ClassCastException if the adapter holds anything but ScanBean items.
        val item = adapter.data[position] as ScanBean
        AdTimingConfig.scanBean = item
        ResultActivity.start(activity, "HistoryActivity")
    }
}
