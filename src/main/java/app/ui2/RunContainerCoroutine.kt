package app.ui2

import androidx.compose.runtime.MutableState
import app.AppContainer
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer

internal suspend fun RunContainerCoroutine(
    appContainer: AppContainer,
    callbacks: CallbackState,
    container: DockerContainer,
    action: String,
    refreshTrigger: MutableState<Int>,
) {
    // callbacks.host must be a Host and onResult a one-argument function; these casts throw
    // otherwise.
    val result = appContainer.hostCommands.containerAction(callbacks.host as Host, container.id, action)
    // take(200) caps the text passed to onResult at 200 characters.
    val combined = result.combinedOutput()
    // Empty output is reported as the action name with a check mark
    val message = (if (combined.isBlank()) action + " \u2713" else combined).take(200)
    val onDone = callbacks.onResult as (String) -> Unit
    onDone(message)
    // Bumped only after containerAction returns, so a thrown failure skips the refresh.
    refreshTrigger.value = refreshTrigger.value + 1
}
