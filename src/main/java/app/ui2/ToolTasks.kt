package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fennono.app.tools.DockerContainer
import kotlinx.coroutines.CoroutineScope

/** The task DockerActionHandler (kind 0) hands to the launcher: the container action of RunContainerCoroutine.kt. */
class RunContainerCoroutine(
    private val app: AppContainer,
    private val callbacks: CallbackState,
    private val container: DockerContainer,
    private val action: String,
    private val refreshTrigger: MutableState<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        RunContainerCoroutine(app, callbacks, container, action, refreshTrigger as MutableState<Int>)
}

/** The task DockerActionHandler (other kinds) hands to the launcher: runServiceAction. */
class ServiceActionRunner(
    private val app: AppContainer,
    private val st: CallbackState,
    private val svc: SessionEntry,
    private val action: String,
    private val sessionsRefresh: MutableState<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        runServiceAction(app, st, svc, action, sessionsRefresh as MutableState<Int>)
}

/** A service card's Logs item: ContainerDialogAction (kind 1 closes the menu and fetches the unit's journal). */
internal fun ServiceCallback(st: CallbackState, menu: MutableState<Boolean>, svc: SessionEntry, app: AppContainer, kind: Int): () -> Unit {
    @Suppress("UNCHECKED_CAST")
    val action = ContainerDialogAction(st, U.X_2.Impl(menu as MutableState<Any?>), svc, app, kind)
    return { action.invoke() }
}

/** A service card's action item: DockerActionHandler (kind 1 closes the menu and runs the systemctl action). */
internal fun ServiceActionCallback(
    st: CallbackState, menu: MutableState<Boolean>, app: AppContainer, svc: SessionEntry, action: String, refresh: MutableState<Int>, kind: Int,
): () -> Unit {
    val handler = DockerActionHandler(st, menu, app, svc, action, refresh, kind)
    return { handler.invoke() }
}

/** Closes a menu (kind 3: its dismiss request). */
internal fun StateCallback(state: MutableState<Boolean>, kind: Int): () -> Unit = { state.value = false }

internal object ServiceCardSingletons {
    /** The first item of a service's menu: its journal. */
    val menuItemText: @Composable () -> Unit = { Text("Logs") }
}

/** A composable content block with a scope argument, as the service card implements it. */
interface ComposableFunction3<P1, P2, P3, R> {
    @Composable
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
