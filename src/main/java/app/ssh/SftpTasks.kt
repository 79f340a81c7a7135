/*
 * Each class holds one SFTP call's arguments and, when invoked, passes them unchanged to the
 * matching top-level function, ignoring the scope it receives; its result or exception comes
 * straight from that function.
 */
package app.ssh

import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream
import java.io.OutputStream

// The SFTP coroutine bodies in the class form the screens hand to withContext.

class ReadFileCoroutine(
    private val manager: SftpConnector,
    private val host: Host,
    private val path: String,
    private val maxSize: Long,
) : suspend (CoroutineScope) -> String {
    /**
     * maxSize is passed on as given; any size check is readFileCoroutine's.
     */
    override suspend fun invoke(scope: CoroutineScope): String = readFileCoroutine(manager, host, path, maxSize)
}

class UploadCoroutine(
    private val manager: SftpConnector,
    private val host: Host,
    private val path: String,
    private val source: InputStream,
    private val totalBytes: Long,
    private val progress: (Long, Long) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadCoroutine(manager, host, path, source, totalBytes, progress)
}

class StreamDownloadTask(
    private val manager: SftpConnector,
    private val host: Host,
    private val path: String,
    private val output: OutputStream,
    private val progress: (Long, Long) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the upload, no total size is passed in, so any total that progress receives comes
     * from downloadCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = downloadCoroutine(manager, host, path, output, progress)
}
