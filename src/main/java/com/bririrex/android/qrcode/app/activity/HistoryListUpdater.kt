package com.bririrex.android.qrcode.app.activity

internal class HistoryListUpdater(private val activity: HistoryActivity) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // Does nothing while the adapter is still null.
        activity.adapter?.updateItems(list)
    }
}
