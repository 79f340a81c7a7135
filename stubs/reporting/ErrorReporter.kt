package reporting

/** Invented name of the screen's SnackbarHostState (as app.feedback.ErrorReporter), where a job's error message is shown. */
typealias ErrorReporter = androidx.compose.material3.SnackbarHostState
