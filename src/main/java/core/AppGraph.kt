package core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's one object graph, built once in FennoNoApp.onCreate. Every container name the files
 * use (app.core.AppContainer, app.di.AppContainer, ...) stands for this class.
 */
class AppGraph(val app: Application) {
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val appLock = AppLock()
}
