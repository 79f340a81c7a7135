package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs handed blocks on the main thread in the app's scope (AppGraph.dispatcher, ObserveSessionsJob). */
class MainDispatcher(private val scope: CoroutineScope) {
    fun dispatch(block: () -> Any?): Job = scope.launch(Dispatchers.Main) { block() }
}
