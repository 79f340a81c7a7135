/*
 * Queries the monitor repository with the given items and swaps the result into an observable
 * list, reporting any other failure as an error message.
 */
package app.ui2

import app.di.AppContainer
import app.feedback.ErrorReporter
import app.ssh.SshErrors
import app.util.showErrorMessage
import com.fennono.app.data.Host
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class FileListLoader(
    private val repository: AppContainer,
    private val host: Host,
    private val items: ArrayList<Any?>,
    private val targetList: SnapshotStateList<Any?>,
    private val scope: CoroutineScope,
    private val onError: ErrorReporter,
) {
    suspend operator fun invoke() {
        try {
            // Queried before clearing, so a failure leaves the previous list contents in place.
            val list = repository.monitorRepository.queryList(host, items)

            targetList.clear()
            targetList.addAll(list)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error.
            throw e
        } catch (e: Exception) {
            showErrorMessage(scope, onError, SshErrors.describeError(e))
        }
    }
}
