package app.ui2

import androidx.compose.runtime.MutableState
import app.ssh.RemoteFile2
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The rename and chmod as HostInputHandler launches them: suspend-lambda classes over hostConnect
// and forwardStart. The five states are the file browser's path, entries, loading, error and host
// states, in that order; the last argument, a continuation, is always null.

@Suppress("UNCHECKED_CAST")
class HostConnectCoroutine(
    private val container: AppGraph,
    private val host: Host,
    private val remote: RemoteFile2,
    private val name: String,
    private val scope: CoroutineScope,
    private val snackbar: Q.m3_2,
    private val path: MutableState<*>,
    private val entries: MutableState<*>,
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    private val hostState: MutableState<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(self: CoroutineScope) =
        self.hostConnect(container, host, remote, name, scope, snackbar.real, path as MutableState<String>, entries, loading, error, hostState)
}

@Suppress("UNCHECKED_CAST")
class ForwardStartCoroutine(
    private val container: AppGraph,
    private val host: Host,
    private val remote: RemoteFile2,
    private val mode: Int,
    private val scope: CoroutineScope,
    private val snackbar: Q.m3_2,
    private val path: MutableState<*>,
    private val entries: MutableState<*>,
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    private val hostState: MutableState<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(self: CoroutineScope) =
        self.forwardStart(container, host, remote, mode, scope, snackbar.real, path as MutableState<String>, entries, loading, error, hostState)
}
