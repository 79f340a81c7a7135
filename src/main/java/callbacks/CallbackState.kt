package callbacks

import com.fennono.app.data.Host

/**
 * The tools screen's state as its row actions read it: the selected host, where fetched output
 * (a container's logs, a service's journal: name, text) and action messages go, and how the row
 * actions start their coroutines: [launcher] takes a `suspend (CoroutineScope) -> Unit` task
 * (a container or service action), [handler] a log fetch task.
 */
class CallbackState(
    @JvmField val host: Host,
    val onLogs: (String, String) -> Unit,
    val onMessage: (String) -> Unit,
    @JvmField val launcher: Any?,
    @JvmField val handler: Any?,
) {
    /** The host under its other name (the service log fetch reads `b`). */
    val b: Any? get() = host

    /** The host under the name the forced process kill (ReconnectJob) reads. */
    val current: Any? get() = host

    /** Where the service log fetch hands (name, text). */
    val f: Any? get() = onLogs

    /** Whether the screen that holds this state is still shown; the log viewer's auto refresh stops once it is not. */
    @JvmField var a: Boolean = true

    /** Where a container action reports its message. */
    val onResult: Any? get() = onMessage
}
