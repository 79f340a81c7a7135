package app.ui2

import app.core.AppContainer
import app.sync.SignInCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitCredentials(
    val container: AppContainer,
    val hubUrl: androidx.compose.runtime.MutableState<String>,
    val hubToken: androidx.compose.runtime.MutableState<String>,
    val hubProfile: androidx.compose.runtime.MutableState<Boolean>,
    val error: androidx.compose.runtime.MutableState<String?>,
    val working: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun submit() {
        try {
            withContext(
                Dispatchers.Default,
                SignInCoroutine(
                    hubUrl.value,
                    hubToken.value,
                    container.hubClient,
                    hubProfile.value
                ),
            )
            // The token is cleared only after sign-in returns without throwing. A failed attempt
            // keeps it in the field.
            hubToken.value = ""
        } catch (e: Exception) {
            // e.message can be null, which leaves error null even though sign-in failed.
            error.value = e.message
        }
        // Reached on both success and failure, so working never stays true after submit returns.
        working.value = false
    }
}
