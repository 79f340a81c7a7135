package app.ui2

import androidx.compose.runtime.MutableState
import app.alerts.Settings
import app.sync.VaultSync
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The tasks LaunchCoroutineAction launches (the continuation is null): each hands on to the
// built suspend function of its name over the graph and the caller's state.

/** Kind 0: the sync server sign-in check ([testConnection]); a failure's message goes to the state. */
@Suppress("UNCHECKED_CAST")
class TestConnectionContinuation(
    private val graph: container.AppContainer,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = testConnection(graph as AppGraph, state as MutableState<String?>)
}

/** Kind 2: the vault sync ([RefreshAction], the function); a failure's message goes to the state. */
@Suppress("UNCHECKED_CAST")
class RefreshAction(
    private val graph: container.AppContainer,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshAction(graph as AppGraph, state as MutableState<String?>)
}

/** Kind 3: puts every settings update into the state ([collectUpdates]). */
@Suppress("UNCHECKED_CAST")
class StartupTask(
    private val graph: container.AppContainer,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUpdates(graph as AppGraph, state as MutableState<Any?>)
}

/** Kind 4: writes the settings the state holds (as collectUpdates put them there) to the settings store. */
class SettingsSyncJob(
    private val graph: container.AppContainer,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = state.value as? Settings ?: return
        (graph as AppGraph).settingsRepository.update { settings }
    }
}

/** HostSyncJob's `sync.run`: the vault sync, the graph's only sync; it reads no query. */
suspend fun VaultSync.run(currentQuery: () -> String) = sync()
