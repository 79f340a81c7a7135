/*
 * Hands the progress channel to onCancel as a one-shot flow and requires onCancel to collect it.
 */
package compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import progress.ProgressChannel

public class ProgressCollector(
    private val cancelStateFlow: ProgressStateJob,
    private val onCancel: suspend (Flow<Any?>) -> Unit,
    private val progressStateFlow: ProgressChannel,
) {
    suspend fun collect(scope: CoroutineScope) {
        // While disabled, onCancel is never called.
        if (!cancelStateFlow.enabled) return
        var collected = false
        // onCompletion also runs when collection fails or is cancelled, so any collection that
        // started and ended counts.
        onCancel(progressStateFlow.channel.consumeAsFlow().onCompletion { collected = true })
        if (!collected) throw IllegalStateException("You must collect the progress flow")
    }
}
