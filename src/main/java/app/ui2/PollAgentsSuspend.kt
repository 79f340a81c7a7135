/*
 * When launched, writes a FlagUpdate carrying the given enabled value with selector 2 into the app
 * settings.
 */
package app.ui2

import app.core.AppContainer
import app.settings.FlagUpdate
import kotlinx.coroutines.CoroutineScope

class PollAgentsSuspend(
    val repository: AppContainer,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.settings.update(FlagUpdate(enabled, 2))
    }
}
