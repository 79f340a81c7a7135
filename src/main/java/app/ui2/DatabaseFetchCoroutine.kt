/*
 * Wraps the snippet and its DAO in a SnippetDaoBlock with code 11 and passes it, with the DAO's
 * db, to R1.g_2.d.
 */
package app.ui2

import app.core.AppContainer
import app.repository.SnippetDaoBlock
import com.fennono.app.data.Snippet

internal class DatabaseFetchCoroutine(
    private val viewModel: AppContainer,
    private val snippet: Snippet,
) {
    suspend fun fetch() {
        val dao = viewModel.db.snippetDao()
        R1.g_2.d(dao.db, SnippetDaoBlock(11, dao, snippet))
    }
}
