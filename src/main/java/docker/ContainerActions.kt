package docker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ssh.SshErrors
import app.ui.LocalAppContainer
import app.ui2.DockerActionHandler
import callbacks.CallbackState
import com.fennono.app.tools.DockerContainer
import kotlinx.coroutines.CancellationException

/**
 * The state's host's containers that `docker [action]` applies to (stop: the running ones; start
 * and rm: the stopped ones), each with its name, image and an [action] button that runs the
 * built container action (DockerActionHandler kind 0: RunContainerCoroutine through the state's
 * launcher, its message to the state); the list is read again after each action.
 */
@Composable
fun ContainerActionImpl(state: CallbackState, action: String) {
    val graph = LocalAppContainer.current
    val containers = remember(state) { mutableStateOf<List<DockerContainer>>(emptyList()) }
    val refresh = remember(state) { mutableStateOf(0) }
    LaunchedEffect(state, refresh.value) {
        containers.value = try {
            graph.hostCommands.listContainers(state.host)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.onMessage(SshErrors.describeError(e))
            emptyList()
        }
    }
    Column(Modifier.fillMaxWidth()) {
        for (c in containers.value.filter { it.isRunning() == (action == "stop") }) {
            // No menu is open here: the handler's menu state is one it closes and nothing shows.
            val handler = remember(c, state, action) { DockerActionHandler(state, mutableStateOf(false), graph, c, action, refresh, 0) }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(c.name)
                    Text(c.image)
                }
                TextButton({ handler.invoke() }) { Text(action) }
            }
        }
    }
}
