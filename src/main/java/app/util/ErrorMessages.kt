package app.util

import app.feedback.ErrorReporter
import app.ui.monitor.MonitorComposables
import kotlinx.coroutines.CoroutineScope

/** Shows [message] in [reporter]'s snackbar, launched in [scope] (MonitorComposables.showMessage). */
fun showErrorMessage(scope: CoroutineScope, reporter: ErrorReporter, message: String) =
    MonitorComposables.showMessage(scope, reporter, message)
