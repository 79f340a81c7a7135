/*
 * Marks a host deleted by upserting a copy stamped with the current time.
 */
package app.ui2

import app.AppContainer
import com.fennono.app.data.Host

private suspend fun SaveHostCoroutine(
    container: AppContainer,
    host: Host,
) {
    val hostDao = container.db.hostDao()
    val now = System.currentTimeMillis()
    hostDao.upsert(host.copy(updatedAt = now, deleted = true))
}
