package app.ui2

import app.core.AppContainer
import app.alerts.HostDefaults
import com.fennono.app.data.Host

internal class HostDuplicateCoroutine(
    private val viewModel: AppContainer,
    private val host: Host,
) {
    suspend fun duplicate() {
        // A fresh id keeps the copy separate from the source host. The
        // name gains " (copy)".
        viewModel.db.hostDao().insertHost(host.copy(id = HostDefaults.newId(), name = host.displayName() + " (copy)", updatedAt = System.currentTimeMillis()))
    }
}
