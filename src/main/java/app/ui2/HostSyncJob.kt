package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * The query is passed as a lambda so each read during sync sees its current value.
 */
class HostSyncJob(
    private val repository: AppContainer,
    private val query: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.sync.run(currentQuery = { query.value })
    }
}
