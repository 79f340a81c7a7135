/*
 * Deletes a snippet by its ID alone; the snippet's other fields play no part.
 */
package app.ui2

import com.fennono.app.data.Snippet
import core.AppContainer

internal suspend fun deleteSnippet(container: AppContainer, snippet: Snippet) {
    container.database.snippetDao().deleteById(snippet.id)
}
