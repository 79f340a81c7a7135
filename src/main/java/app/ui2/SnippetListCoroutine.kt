/*
 * Saves a copy of the current snippet list in historyMap under cacheKey. It then scrolls the list
 * to its last row, for example index 3 when the list holds 4 entries.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SnippetListCoroutine(
    private val cacheKey: String,
    private val snippets: SnapshotStateList<String>,
    private val listState: LazyListState,
) {
    suspend fun load() {
        historyMap[cacheKey] = ArrayList(snippets)
        if (snippets.isNotEmpty()) {
            val last: Int = snippets.size - 1
            listState.animateScrollToItem(last)
        }
    }
}
