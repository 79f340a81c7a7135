/*
 * Fetches the logs of one container through the host commands of the given AppContainer. The
 * result is handed to the CallbackState's onLogs together with the container's name.
 */
package app.ui2

import app.containers.CallbackState
import app.core.AppContainer
import com.fennono.app.tools.DockerContainer

internal class ContainerLogsCoroutine(
    private val container: CallbackState,
    private val client: DockerContainer,
    private val viewModel: AppContainer,
) {
    /**
     * The completion argument is accepted but not stored.
     */
    constructor(container: CallbackState, client: DockerContainer, viewModel: AppContainer, completion: Any?) : this(container, client, viewModel)
    suspend fun fetch() {
        container.onLogs(client.name, viewModel.hostCommands.containerLogs(container.host, client.id, 300))
    }
}
