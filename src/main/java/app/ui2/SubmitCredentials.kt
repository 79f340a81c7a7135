/*
 * Signs in to the hub on the Default dispatcher, using the URL, token and profile flag read from
 * Compose states, and reports the outcome back through those states. A successful sign-in clears
 * the token field, and any other exception puts its message into error. working is set to false
 * after either outcome, but a CancellationException is rethrown before that step, so a cancelled
 * submit leaves working as it was. Because it is a suspend function of CoroutineScope, an instance
 * can be handed directly to a coroutine launch.
 */
package app.ui2

import app.core.AppContainer
import app.sync.SignInCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitCredentials(
    val container: AppContainer,
    val hubUrl: androidx.compose.runtime.MutableState<String>,
    val hubToken: androidx.compose.runtime.MutableState<String>,
    val hubProfile: androidx.compose.runtime.MutableState<Boolean>,
    val error: androidx.compose.runtime.MutableState<String?>,
    val working: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form PathBrowserAction kind 0 uses: the same states, then the coroutine's continuation slot. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        container: AppContainer,
        hubUrl: androidx.compose.runtime.MutableState<*>,
        hubToken: androidx.compose.runtime.MutableState<*>,
        hubProfile: androidx.compose.runtime.MutableState<*>,
        error: androidx.compose.runtime.MutableState<*>,
        working: androidx.compose.runtime.MutableState<*>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(container, hubUrl as androidx.compose.runtime.MutableState<String>, hubToken as androidx.compose.runtime.MutableState<String>,
        hubProfile as androidx.compose.runtime.MutableState<Boolean>, error as androidx.compose.runtime.MutableState<String?>,
        working as androidx.compose.runtime.MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) = submit()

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
            // Reached only when the sign-in returned without throwing, so a failed attempt keeps
            // the token that was entered.
            hubToken.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // e.message can be null, so the exception's own text is shown in that case.
            error.value = e.message ?: e.toString()
        }
        working.value = false
    }
}
