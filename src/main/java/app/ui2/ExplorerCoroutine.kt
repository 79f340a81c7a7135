package app.ui2

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import core.AppGraph
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The explorer's load (ActionHandler kind 1): lists the names in the picked local folder (a
 * document tree Uri) into the entries state and its name into the label, with the busy flag set
 * while it runs; a failure goes to the error state and hides the explorer.
 */
@Suppress("UNCHECKED_CAST")
internal class ExplorerCoroutine(
    private val graph: AppGraph,
    private val busy: MutableState<*>,
    private val entries: MutableState<*>,
    private val label: MutableState<*>,
    private val serverPath: MutableState<*>,
    private val localUri: MutableState<*>,
    private val context: Context,
    private val error: MutableState<*>,
    private val visible: MutableState<*>,
) {
    suspend fun run() {
        (busy as MutableState<Any?>).value = true
        try {
            val tree = localUri.value as? Uri ?: Uri.parse(localUri.value.toString())
            val names = withContext(Dispatchers.IO) { listNames(tree) }
            (entries as MutableState<Any?>).value = names
            (label as MutableState<Any?>).value = tree.lastPathSegment ?: tree.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (error as MutableState<Any?>).value = e.message ?: e.toString()
            (visible as MutableState<Any?>).value = false
        } finally {
            busy.value = false
        }
    }

    private fun listNames(tree: Uri): List<String> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        val names = ArrayList<String>()
        context.contentResolver.query(children, arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, null)?.use { c ->
            while (c.moveToNext()) names.add(c.getString(0))
        }
        return names.sorted()
    }
}
