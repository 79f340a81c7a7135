/*
 * Deletes key through container.database.keys() when launched as a coroutine block; the scope
 * argument is unused.
 */
package app.ui2

import app.core.AppContainer
import com.fennono.app.data.SshKey
import kotlinx.coroutines.CoroutineScope

class DeleteSshKeyCoroutine(
    val container: AppContainer,
    val key: SshKey
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        container.database.keys().delete(key)
    }
}
