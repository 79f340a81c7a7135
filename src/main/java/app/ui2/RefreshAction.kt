/*
 * Runs a vault sync and puts any failure's message, or its toString if it has none, into
 * errorMessage. Cancellation is rethrown.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.AppContainer
import kotlinx.coroutines.CancellationException

suspend fun RefreshAction(model: AppContainer, errorMessage: MutableState<String?>) {
    try {
        model.vaultSync.sync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMessage.value = e.message ?: e.toString()
    }
}
