package app.ui2

import app.core.AppContainer
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope

/** Marks the snippet of a multi-host run as used, as sending it to a terminal does. */
class SnippetRunSuspend(
    private val container: AppContainer,
    private val snippet: Snippet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SnippetDeleteJob(container, snippet).invoke()
    }
}
