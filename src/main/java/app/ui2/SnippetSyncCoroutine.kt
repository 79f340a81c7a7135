/*
 * Marks syncing and runs HostSyncTask on the IO dispatcher inside runCatching, so a thrown failure
 * is swallowed and syncing is still cleared. It then passes a KeyDaoBlock, with the key DAO's db,
 * to R1.g_2.d.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.core.AppContainer
import app.repository.KeyDaoBlock
import app.sync.HostSyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SnippetSyncCoroutine(
    private val viewModel: AppContainer,
    private val syncingState: MutableState<Boolean>,
) {
    suspend fun sync() {
        syncingState.value = true
        runCatching {
            val syncDao = viewModel.syncDao
            withContext(Dispatchers.IO) { HostSyncTask(syncDao, null).invoke() }
        }
        syncingState.value = false
        val keyDao = viewModel.db.keyDao()
        R1.g_2.d(keyDao.db, KeyDaoBlock(keyDao, 0))
    }
}
