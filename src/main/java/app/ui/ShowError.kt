package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] in the screen's snackbar (launched in [scope], so the caller does not wait). */
fun showError(scope: CoroutineScope, snackbar: Q.m3_2, message: String) {
    scope.launch { snackbar.real.showSnackbar(message) }
}
