/*
 * Runs the SFTP operations of graph.files against a local SSH server whose SFTP subsystem serves
 * the test machine's file system. Each test therefore works in a temporary folder and checks
 * results directly with java.io.File. The tests cover listing, path canonicalization, upload with
 * progress and download, saving and reading text with a size limit, and rename, chmod, mkdir and
 * recursive delete.
 */
package app.ssh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SftpTest {
    @get:Rule
    val ssh = SshServerRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    private val host = ssh.host(graph, "files")
    /**
     * A fresh temporary folder for each test; paths sent over SFTP are its real paths, and
     * tearDown deletes it.
     */
    private val dir = Files.createTempDirectory("sftp").toFile()

    @After
    fun tearDown() {
        dir.deleteRecursively()
    }

    @Test
    fun listsFoldersAndRoundTripsAFile() = runBlocking {
        File(dir, "sub").mkdir()
        File(dir, "notes.txt").writeText("hi")
        val listed = listDirectoryCoroutine(graph.files, host, dir.path)
        // Expects the entries in this order, with the folder flag set only on "sub".
        assertEquals(listOf("notes.txt" to false, "sub" to true), listed.map { it.name to it.isDirectory })
        // The folder's permission text begins with the directory mark and the owner's read, write
        // and execute bits.
        assertEquals("drwx", listed[1].permissionText.take(4))
        assertTrue(canonicalizePathCoroutine(graph.files, host).startsWith("/"))

        // Seeded with 7, so the 200,000 bytes are the same on every run.
        val bytes = Random(7).nextBytes(200_000)
        val reports = mutableListOf<Pair<Long, Long>>()
        uploadCoroutine(graph.files, host, "${dir.path}/up.bin", ByteArrayInputStream(bytes), bytes.size.toLong()) { done, total -> reports.add(done to total) }
        assertArrayEquals(bytes, File(dir, "up.bin").readBytes())
        // The last progress report is expected to show all 200,000 of 200,000 bytes done.
        assertEquals(200_000L to 200_000L, reports.last())

        val out = ByteArrayOutputStream()
        downloadCoroutine(graph.files, host, "${dir.path}/up.bin", out) { _, _ -> }
        assertArrayEquals(bytes, out.toByteArray())
    }

    @Test
    fun savesAndReadsTextAndRefusesLargeFiles() = runBlocking {
        val path = "${dir.path}/edit.txt"
        File(path).writeText("an old and longer text")
        // The new text is shorter than the existing file, so reading back exactly "grüße\n" shows
        // the old tail was not kept; the non-ASCII letters also check the text encoding.
        SftpUploadJob(graph.files, host, path, "grüße\n").run()
        assertEquals("grüße\n", readFileCoroutine(graph.files, host, path, 2_000_000))
        try {
            // A limit of 3 bytes is below the saved text's size, so FileTooLargeException is
            // expected.
            readFileCoroutine(graph.files, host, path, 3); fail("read")
        } catch (e: FileTooLargeException) {
            assertEquals("File is too large to edit here", e.message)
        }
    }

    @Test
    fun renameChmodMkdirAndRecursiveDelete() = runBlocking {
        File(dir, "a.txt").writeText("a")
        graph.files.rename(host, "${dir.path}/a.txt", "${dir.path}/b.txt")
        assertTrue(File(dir, "b.txt").exists() && !File(dir, "a.txt").exists())

        // "600" parsed in base 8 is 384: owner read and write only, which the file system reports
        // as rw-------.
        graph.files.chmod(host, "${dir.path}/b.txt", "600".toInt(8))
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(File(dir, "b.txt").toPath())))

        mkdirCoroutine(graph.files, host, "${dir.path}/tree")
        // The inner folder and file are made directly on disk, so removeEntry must delete a
        // non-empty tree.
        File(dir, "tree/inner").mkdirs()
        File(dir, "tree/inner/x").writeText("x")
        val tree = listDirectoryCoroutine(graph.files, host, dir.path).single { it.name == "tree" }
        graph.files.removeEntry(host, tree)
        assertFalse(File(dir, "tree").exists())
        // The sibling file in the same folder must be left in place.
        assertTrue(File(dir, "b.txt").exists())
    }
}
