/*
 * Pushes each list emitted for the history screen into its adapter. The cast is unchecked, and a
 * null adapter makes the update a no-op.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.dao.ScanBean

internal class HistoryListUpdater(private val activity: HistoryActivity) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        activity.adapter?.setList(list as List<ScanBean>)
    }
}
