package app.ui2

import app.core.AppContainer
import com.fennono.app.data.PortForward

/** Write back a copy of the port forward, stamped with the current time and marked deleted. */
internal suspend fun deletePortForward(app: AppContainer, pf: PortForward) {
    val now = System.currentTimeMillis()
    // Soft delete: the row is kept, flagged deleted, with updatedAt refreshed.
    app.database.portForwardDao().update(pf.copy(updatedAt = now, deleted = true))
}
