/*
 * Drives two file-browser actions against a local SSH server inside Robolectric: an upload from a
 * content URI, and the rename and chmod dialogs. Each test builds an AppGraph and uses a temporary
 * directory as the remote folder. It passes the screen's state as plain mutableStateOf holders and
 * runs the action to completion under runBlocking. It then checks both those holders and the real
 * files on disk. Temporary files are removed in finally blocks, so a failing assertion leaves
 * nothing behind.
 */
package app.ui2

import android.app.Application
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ssh.SshServerRule
import app.ssh.RemoteFile2
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    /**
     * The rule runs the server around each test; ssh.host(graph, name) gives the host row that the
     * actions connect with.
     */
    @get:Rule val ssh = SshServerRule()

    /** An upload publishes its progress, then the listing comes back with folders first. */
    @Test
    fun uploadShowsProgressAndRelistsFoldersFirst() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val graph = AppGraph(context)
        val dir = Files.createTempDirectory("remote").toFile().apply { File(this, "a.txt").writeText("a"); File(this, "z").mkdir() }
        // The 5000-byte body is the count that the last recorded progress entry must report as
        // done.
        val local = File.createTempFile("upload", ".txt").apply { writeText("b".repeat(5000)) }
        try {
            val host = ssh.host(graph, "up")
            val progress = mutableStateOf<Transfer?>(null)
            val seen = mutableListOf<Transfer>()
            val path = mutableStateOf(dir.path)
            val entries = mutableStateOf<List<RemoteFile2>>(emptyList())
            val loading = mutableStateOf(false)
            val error = mutableStateOf<String?>(null)
            val uri = Uri.fromFile(local)
            // The upload reads the file through the content resolver, so under Robolectric the
            // stream must be registered for exactly this URI.
            Shadows.shadowOf(context.contentResolver).registerInputStream(uri, local.inputStream())
            runBlocking {
                // Delegates to progress but records every non-null value written, so the test
                // still sees the intermediate progress after the upload clears the state back to
                // null.
                val watch = object : androidx.compose.runtime.MutableState<Transfer?> by progress {
                    override var value: Transfer?
                        get() = progress.value
                        set(v) { v?.let { seen.add(it) }; progress.value = v }
                }
                // this is the runBlocking scope, so any work the upload launches in it finishes
                // before runBlocking returns and the assertions run.
                UploadSelectedFiles(listOf(uri), context, graph, host, path, watch, this, Q.m3_2(SnackbarHostState()),
                    entries, loading, error, mutableStateOf(host)).upload()
            }
            assertEquals(5000L, seen.last().done)
            assertTrue(seen.all { it.upload && it.name == local.name })
            assertNull(progress.value)
            assertEquals("b".repeat(5000), File(dir, local.name).readText())
            // After the upload the listing is reloaded. By name alone z would sort last, so z
            // coming before a.txt and the uploaded file shows that folders are listed first.
            assertEquals(listOf("z", "a.txt", local.name), entries.value.map { it.name })
            assertEquals(false, loading.value)
        } finally {
            dir.deleteRecursively()
            local.delete()
        }
    }

    /** The browser's rename and chmod dialogs (HostInputHandler): the dialog closes, the server changes, the listing reloads. */
    @Test
    fun renameAndChmodFromTheDialogReachTheServer() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
        val dir = Files.createTempDirectory("rename").toFile().apply { File(this, "a.txt").writeText("a") }
        try {
            val host = ssh.host(graph, "ren")
            val path = mutableStateOf(dir.path)
            val entries = mutableStateOf<List<RemoteFile2>>(emptyList())
            val dialog = mutableStateOf<RemoteFile2?>(null)
            // Builds the five shared state arguments in the order that both HostInputHandler calls
            // take them as s[0] to s[4]: path, entries, loading flag, error and current host.
            fun states() = arrayOf(U.X_2.of(path), U.X_2.of(entries), U.X_2.of(mutableStateOf(false)), U.X_2.of(mutableStateOf<String?>(null)), U.X_2.of(mutableStateOf(host)))
            // The directory holds only a.txt, so single() picks it, and it throws if the listing
            // has any other count.
            val file = runBlocking { graph.files.listDirectory(host, dir.path) }.single()
            dialog.value = file
            runBlocking {
                val s = states()
                // This argument order, with the file first, renames: invoking it with "b.txt"
                // renames a.txt on the server, closes the dialog and reloads entries.
                HostInputHandler(file, f8.c_2.of(this), U.X_2.of(dialog), graph, host, Q.m3_2(SnackbarHostState()), s[0], s[1], s[2], s[3], s[4]).invoke("b.txt")
            }
            assertNull(dialog.value)
            assertEquals(listOf("b.txt"), entries.value.map { it.name })
            runBlocking {
                val s = states()
                // This argument order, with the dialog first, takes the renamed file from the
                // reloaded listing. "600" is octal for owner read and write only, which reads
                // rw------- on disk.
                HostInputHandler(U.X_2.of(dialog), f8.c_2.of(this), graph, host, entries.value.single(), Q.m3_2(SnackbarHostState()), s[0], s[1], s[2], s[3], s[4]).invoke("600")
            }
            assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(File(dir, "b.txt").toPath())))
        } finally {
            dir.deleteRecursively()
        }
    }
}
