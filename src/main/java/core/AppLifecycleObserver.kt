package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fennono.app.MainActivity

/** Watches the whole process: when the app goes to the background the app lock closes again. */
class AppLifecycleObserver(
    private val activity: MainActivity,
    private val graph: AppGraph,
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        graph.appLock.lock()
    }
}
