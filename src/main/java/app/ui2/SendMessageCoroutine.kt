/*
 * Shows text as one snackbar, and run suspends until that snackbar is dismissed.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState

internal class SendMessageCoroutine(
    val snackbarHostState: SnackbarHostState,
    val text: String,
) {
    suspend fun run() {
        snackbarHostState.showSnackbar(text)
    }
}
