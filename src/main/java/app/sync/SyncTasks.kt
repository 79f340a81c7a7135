package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The sync screen's sign-in as a coroutine block: [VaultSync.signInCoroutine]. */
class SignInCoroutine(
    private val email: String,
    private val password: String,
    private val sync: VaultSync,
    private val rememberMe: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sync.signInCoroutine(email, password, rememberMe)
}

/** The sync screen's "sync now" as a suspend block: [VaultSync.sync]. */
class HostSyncTask(
    private val sync: VaultSync,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = sync.sync()
}
