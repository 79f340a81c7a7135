package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

// The names PushAlertSender calls in this package, handed on to what does the job.

/** The channel list PushAlertSender adds the push channel to: the snapshot list (snapshots.AppViewModel). */
typealias AppViewModel = snapshots.AppViewModel

/** Where PushAlertSender reports a failure: the snackbar (app.feedback.ErrorReporter). */
typealias ErrorReporter = app.feedback.ErrorReporter

/**
 * Puts [list] (the held channels plus the new one) into the held channel list [current] and
 * clears [state]; [scope], [graph] and [errors] are the sender's own.
 */
@Suppress("UNUSED_PARAMETER")
fun sendWithList(
    scope: CoroutineScope,
    state: MutableState<String?>,
    graph: AppGraph,
    current: AppViewModel,
    errors: SnackbarHostState,
    list: List<Any?>,
) {
    current.clear()
    current.addAll(list)
    state.value = null
}
