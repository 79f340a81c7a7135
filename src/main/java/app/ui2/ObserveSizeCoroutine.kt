/*
 * Sends the given scale to the container's store as a ScaleUpdate.
 */
package app.ui2

import app.core.AppContainer

internal class ObserveSizeCoroutine(
    private val source: AppContainer,
    private val scale: Float
) {
    suspend fun run() {
        source.store.update(ScaleUpdate(scale, 1))
    }
}
