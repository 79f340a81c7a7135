package app.ui2

import app.core.AppContainer
import com.fennono.app.data.Snippet

internal class SnippetDeleteJob(
    private val container: AppContainer,
    private val snippet: Snippet,
) {
    suspend operator fun invoke() {
        // Marks the snippet used, by id alone; no other field of the snippet is consulted.
        container.database.settingsDao().deleteSnippet(snippet.id)
    }
}
