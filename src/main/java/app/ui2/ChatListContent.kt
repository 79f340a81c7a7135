package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Adds a loading row, an empty-state row and one row per entry. */
fun LazyListScope.entryItems(loading: State<Boolean>, entries: State<List<String>?>) {
    if (loading.value) {
        item { CircularProgressIndicator() }
    }
    val current = entries.value
    // A null list means the entries are not loaded yet, so this row appears only for a loaded,
    // empty list.
    if (current != null && current.isEmpty()) {
        item { Text("Nothing here") }
    }
    // Each entry is its own key, so entries must be distinct because Compose rejects duplicate
    // keys.
    items(entries.value ?: emptyList(), key = { it }) { entry ->
        Text(entry)
    }
}

/** Callback that stores the chosen value in [target] and resets [cleared]. */
fun <T> selectAndClear(target: MutableState<String>, cleared: MutableState<T?>): (String) -> Unit = {
    target.value = it
    cleared.value = null
}
