package com.bririrex.android.qrcode.app.viewmodel

import com.bririrex.android.qrcode.app.dao.DatabaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launched by CoroutineScopedViewModel: reads all history rows through the DAO and
 * posts them to resultStream.
 */
class ActionLaunchBlock(private val viewModel: CoroutineScopedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultStream.postValue(DatabaseManager.getDb().createAppDao().getHistoryAll())
    }
}
