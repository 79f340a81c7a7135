package app.ui2

import androidx.compose.runtime.MutableState
import app.core.AppContainer
import kotlinx.coroutines.CancellationException

/** Runs the login call and stores the failure message, if any. */
suspend fun testConnection(
    viewModel: AppContainer,
    errorState: MutableState<String?>,
) {
    // A message-less exception stores its class name in errorState.
    try {
        viewModel.vaultSync.login()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}
