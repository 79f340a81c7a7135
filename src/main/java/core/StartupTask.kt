package core

import com.fennono.app.FennoNoApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Start-up step: fills an empty snippet library with the default snippets. */
class StartupTask(
    private val app: FennoNoApp,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.seedDefaultSnippets()
    }
}
