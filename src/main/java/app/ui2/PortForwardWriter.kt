package app.ui2

import com.fennono.app.data.AppDatabase_Impl
import com.fennono.app.data.PortForward
import di.AppContainer
import app.alerts.QueryTask
import app.db.RoomTransactions

/**
 * Runs a [QueryTask] for [forward] against the database of the port-forward DAO.
 */
class PortForwardWriter(private val container: AppContainer, private val forward: PortForward) {
  suspend fun write() {
    // The task runs as a Room transaction on the DAO's source database, cast to AppDatabase_Impl.
    container.appComponent.component().let { dao ->
      RoomTransactions.execute(dao.source as AppDatabase_Impl, QueryTask(1, dao, forward))
    }
  }
}
