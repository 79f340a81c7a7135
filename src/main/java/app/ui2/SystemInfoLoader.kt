package app.ui2

import androidx.compose.runtime.MutableState
import app.ssh.SshErrors
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The host form's system info load (FormResetAction launches it; the continuation is null): builds
 * a host from the form's states and reads its system snapshot through the graph's stats collector
 * into the value state, with the busy flag set while it runs; a failure's message goes to the
 * error state.
 */
@Suppress("UNCHECKED_CAST")
class SystemInfoLoader(
    private val graph: container.AppContainer,
    private val hostState: MutableState<*>,
    private val nameState: MutableState<*>,
    private val portState: MutableState<*>,
    private val keyState: MutableState<*>,
    private val passwordState: MutableState<*>,
    private val jumpState: MutableState<*>,
    private val groupState: MutableState<*>,
    private val notesState: MutableState<*>,
    private val colorState: MutableState<*>,
    private val favoriteState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val valueState: MutableState<*>,
    private val visibleState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = Host(
            name = nameState.value?.toString() ?: "",
            address = hostState.value?.toString() ?: "",
            port = portState.value?.toString()?.toIntOrNull() ?: 22,
            keyId = keyState.value?.toString()?.ifEmpty { null },
            password = passwordState.value?.toString() ?: "",
            jumpHostId = jumpState.value?.toString()?.ifEmpty { null },
            groupName = groupState.value?.toString() ?: "",
            notes = notesState.value?.toString() ?: "",
            color = colorState.value as? Int ?: 0,
            favorite = favoriteState.value as? Boolean ?: false,
        )
        (busyState as MutableState<Any?>).value = true
        (errorState as MutableState<Any?>).value = null
        try {
            (valueState as MutableState<Any?>).value = (graph as core.AppGraph).collector.collect(host)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = SshErrors.describeError(e)
        } finally {
            busyState.value = false
        }
    }
}
