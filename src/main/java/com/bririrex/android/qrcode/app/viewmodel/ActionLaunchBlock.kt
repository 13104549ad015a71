package com.bririrex.android.qrcode.app.viewmodel

import com.bririrex.android.qrcode.app.activity.HistoryActivityHolder
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launched by CoroutineScopedViewModel: reads all history rows through the DAO and
 * posts them to resultStream, then finishes the history screen's pull-to-refresh when it asked.
 */
class ActionLaunchBlock(private val viewModel: CoroutineScopedViewModel, private val action: ScanAction?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads every row at once, unpaged; postValue lets this run off the main thread. Only a
        // HistoryActivityHolder action has its refresh finished.
        viewModel.resultStream.postValue(DatabaseManager.getDb().createAppDao().getHistoryAll())
        (action as? HistoryActivityHolder)?.activity?.binding?.refreshLayout?.finishRefresh()
    }
}
