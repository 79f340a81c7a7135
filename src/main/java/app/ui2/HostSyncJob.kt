/*
 * A suspend function object that runs the repository's sync. The sync receives a lambda rather
 * than a string, so it reads the query's current value whenever it calls it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

class HostSyncJob(
    private val repository: AppContainer,
    private val query: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(repository: container.AppContainer, query: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) : this(repository as AppContainer, query as MutableState<String>)
    override suspend fun invoke(scope: CoroutineScope) {
        repository.sync.run(currentQuery = { query.value })
    }
}
