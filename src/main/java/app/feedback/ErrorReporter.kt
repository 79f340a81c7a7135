package app.feedback

/** Where a job's error message is shown: the screen's snackbar host (the rule save, StatusLoader). */
typealias ErrorReporter = androidx.compose.material3.SnackbarHostState
