/*
 * Tests vault sign-in, sync, account removal and backup restore against an in-process AppServer.
 * Each AppGraph has its settings pointed at the server's URL before any vault call. A second
 * device is a DeviceApp with its own directory, so it gets separate files and a separate database.
 * It runs in the same process, so FieldCipher values encrypted on one device decrypt on the other.
 * JUnit builds a new instance per test, so each test gets a fresh server, stopped afterwards.
 */
package app.sync

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthException
import app.crypto.FieldCipher
import backend.AppServer
import com.fennono.app.data.Host
import com.fennono.app.data.SshKey
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A second device in the same process: its own files and database, the same field-cipher key. */
class DeviceApp(base: Context, private val dir: File) : Application() {
    /**
     * Attaching the real test application as the base lets every call not overridden here delegate
     * to it.
     */
    init { attachBaseContext(base) }
    /**
     * Returning itself keeps code that asks for the application context on this device's own files
     * and database.
     */
    override fun getApplicationContext(): Context = this
    override fun getFilesDir(): File = File(dir, "files").apply { mkdirs() }
    /**
     * Creating the directory on each lookup means the first database open finds it in place.
     */
    override fun getDatabasePath(name: String): File = File(dir, name).also { dir.mkdirs() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultSyncTest {
    private val server = AppServer().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    private fun graph(second: Boolean = false): AppGraph {
        // The second device's directory is a sibling of the first app's files folder, so the two
        // databases never share a path.
        val graph = AppGraph(if (second) DeviceApp(app, File(app.filesDir.parentFile, "device2")) else app)
        runBlocking { graph.settings.update { it.copy(syncServerUrl = server.url) } }
        return graph
    }

    @Test
    fun twoDevicesConvergeThroughTheServerAndTheNewerEditWins() = runBlocking {
        val a = graph()
        val b = graph(second = true)
        // The password is stored encrypted, as host rows hold it; updatedAt 1000 is older than
        // both later edits.
        val host = Host(name = "web", address = "web.example", password = FieldCipher.encrypt("secret"), updatedAt = 1000)
        a.database.hostDao().insertHost(host)
        // The two sign-ins differ in case and a trailing space yet reach one account, so the email
        // is normalised. Passing true on the first device registers, as the ACCOUNT_EXISTS case
        // below shows.
        a.vault.signInCoroutine("Me@Example.com ", "correct horse", true)
        b.vault.signInCoroutine("me@example.com", "correct horse", false)

        // b's sign-in alone brought the host over, with its encrypted password intact.
        val onB = b.database.hostDao().findHostById(host.id)!!
        assertEquals("web", onB.name)
        assertEquals("secret", FieldCipher.decrypt(onB.password))

        // b's edit is newer than a's, so it wins on both devices whichever syncs last.
        b.database.hostDao().upsert(onB.copy(name = "web-b", updatedAt = 3000))
        a.database.hostDao().upsert(host.copy(name = "web-a", updatedAt = 2000))
        // Order: b pushes its 3000 edit, a syncs and its 2000 edit loses, and b syncs once more so
        // both sides hold the same state.
        b.vault.sync()
        a.vault.sync()
        b.vault.sync()
        assertEquals("web-b", a.database.hostDao().findHostById(host.id)!!.name)
        assertEquals("web-b", b.database.hostDao().findHostById(host.id)!!.name)
        // Pins the server version b last saw after this sequence of sign-ins and syncs.
        assertEquals(5L, b.settings.getSettings().syncVersion)
        assertTrue(b.settings.getSettings().lastSync > 0)
    }

    @Test
    fun wrongPasswordAtSignInIsBadCredentials() {
        val a = graph()
        runBlocking { a.vault.signInCoroutine("me@example.com", "right", true) }
        // assertThrows takes a plain lambda, so the suspend call is wrapped in runBlocking inside
        // it; the exception message is the error code.
        val e = assertThrows(AuthException::class.java) {
            runBlocking { a.vault.signInCoroutine("me@example.com", "wrong", false) }
        }
        assertEquals("BAD_CREDENTIALS", e.message)
        // Registering an existing email fails with ACCOUNT_EXISTS before the differing password
        // matters.
        val again = assertThrows(AuthException::class.java) {
            runBlocking { a.vault.signInCoroutine("me@example.com", "other", true) }
        }
        assertEquals("ACCOUNT_EXISTS", again.message)
    }

    @Test
    fun signOutAndDeleteAccountEndTheSignIn() = runBlocking {
        val a = graph()
        a.vault.signInCoroutine("me@example.com", "pw", true)
        // Signing out clears only this device's configuration; the account survives, so the next
        // sign-in succeeds.
        a.vault.signOut()
        assertFalse(a.vault.isConfigured())
        a.vault.signInCoroutine("me@example.com", "pw", false)
        // Deleting the account removes it on the server as well, so signing in afterwards fails
        // like a wrong password.
        a.vault.deleteAccount()
        assertFalse(a.vault.isConfigured())
        val gone = assertThrows(AuthException::class.java) { runBlocking { a.vault.signInCoroutine("me@example.com", "pw", false) } }
        assertEquals("BAD_CREDENTIALS", gone.message)
    }

    @Test
    fun backupRestoresIntoAnEmptyDatabaseAndRefusesAWrongPassword() = runBlocking {
        val a = graph()
        val host = Host(name = "db", address = "db.example", password = FieldCipher.encrypt("pw1"))
        val key = SshKey(name = "laptop", privateKey = FieldCipher.encrypt("PRIVATE KEY"))
        a.database.hostDao().insertHost(host)
        a.database.keyDao().upsertAll(listOf(key))
        // The backup is protected by its own passphrase, separate from the account password.
        val backup = a.vault.export("backup pass")

        val b = graph(second = true)
        // A wrong passphrase throws DECRYPT_FAILED and writes nothing into b's empty database.
        val wrong = assertThrows(AuthException::class.java) { runBlocking { b.vault.deriveKey(backup, "guess") } }
        assertEquals("DECRYPT_FAILED", wrong.message)
        assertTrue(b.database.hostDao().getAll().isEmpty())

        // The returned count is the restored rows: one host plus one key gives 2.
        assertEquals(2, b.vault.deriveKey(backup, "backup pass"))
        assertEquals("pw1", FieldCipher.decrypt(b.database.hostDao().findHostById(host.id)!!.password))
        assertEquals("PRIVATE KEY", FieldCipher.decrypt(b.database.keyDao().findKeyById(key.id)!!.privateKey))
    }
}
