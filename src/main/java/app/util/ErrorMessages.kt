package app.util

import app.feedback.ErrorReporter
import app.ui2.SnackbarMessageHandler
import kotlinx.coroutines.CoroutineScope

/** Shows [message] in [reporter]'s snackbar, launched in [scope] (the decompiled SnackbarMessageHandler). */
fun showErrorMessage(scope: CoroutineScope, reporter: ErrorReporter, message: String) =
    SnackbarMessageHandler(scope, reporter)(message)
