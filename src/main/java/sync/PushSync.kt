package sync

import com.fennono.app.push.PushManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Start-up step of the push link: a device without a push key registers with the app's server.
 * An unreachable server leaves it unregistered until the next start, pull or token refresh.
 */
class PushSync(
    private val pushManager: PushManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { pushManager.loadAsync() }
    }
}
