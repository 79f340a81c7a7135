package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sign-in call of [VaultSync.signInCoroutine]: posts [body] to the server's register path when
 * [register] is set (409 if the account exists), else to its login path (401 on a bad auth key).
 * Returns the status code and the response body.
 */
class AuthRequest(
    private val sync: VaultSync,
    private val register: Boolean,
    private val body: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Pair<Int, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Int, String> =
        sync.request("POST", if (register) "/api/register" else "/api/login", null, body)
}
