/*
 * Writes delaySeconds to the container's store as a FloatUpdate tagged 0.
 */
package app.ui2

import core.AppContainer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.monitorCollect(container: AppContainer, delaySeconds: Float) {
    container.store.update(FloatUpdate(delaySeconds, 0))
}
