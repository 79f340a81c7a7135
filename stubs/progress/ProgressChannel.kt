// Stand-in for activity-compose's OnBackInstance (internal to the library, bundled into the app by R8
// under this name): the channel of back-gesture progress events, and the job that collects them.
package progress

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ProgressChannel {
    val channel: Channel<Any?> = Channel(Channel.BUFFERED)
    var job: Job? = null

    fun cancel() {
        channel.cancel(CancellationException("onBack cancelled"))
        job?.cancel()
    }
}
