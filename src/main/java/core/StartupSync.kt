package core

import com.fennono.app.FennoNoApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Start-up step: syncs the vault when it is configured; a failed sync waits for the next one. */
class StartupSync(
    private val app: FennoNoApp,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (app.graph.vault.isConfigured()) runCatching { app.graph.vault.sync() }
    }
}
