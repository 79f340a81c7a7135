package app.ui2

import androidx.compose.runtime.MutableState

/** Progress callback of a download (kind 0) or upload (kind 1): publishes a [Transfer] into [state]. */
class TransferProgress(
    private val kind: Int,
    private val name: String,
    private val state: MutableState<Transfer?>,
) : (Long, Long) -> Unit {
    /** The download's form (ExportHostSuspend): the file's name, into an untyped progress state. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, file: app.ssh.RemoteFile, state: MutableState<Any?>) :
        this(kind, file.name, state as MutableState<Transfer?>)

    override fun invoke(done: Long, total: Long) {
        state.value = Transfer(name, done, total, kind == 1)
    }
}
