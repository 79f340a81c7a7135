/*
 * Tests key generation, checks on imported keys, and installing a public key on a host, against
 * the local SSH server. The server's home directory is a fresh temporary folder for each test.
 * generate and install wrap generateSshKey and AuthorizedKeyInstaller in runBlocking; install
 * returns the last message the installer reported. The install test follows the key all the way:
 * the authorized_keys file, its permissions, the host row's key id, and a login by key alone.
 */
package app.ui2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import app.ssh.SshServerRule
import app.ssh.PasswordPrompt
import app.ssh.SshExec
import com.fennono.app.data.Host
import com.fennono.app.data.SshKey
import core.AppGraph
import kotlinx.coroutines.runBlocking
import net.schmizz.sshj.DefaultConfig
import net.schmizz.sshj.SSHClient
import org.apache.sshd.common.config.keys.AuthorizedKeyEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions

@RunWith(RobolectricTestRunner::class)
class SshKeysTest {
    @get:Rule val ssh = SshServerRule()
    private val server get() = ssh.server
    private val prompts get() = ssh.prompts
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val graph = AppGraph(app)
    /**
     * Set at construction, before the test body runs, so .ssh is written under this folder; it is
     * deleted after each test.
     */
    private val home = Files.createTempDirectory("home").toFile().also { server.home = it.path }

    @After
    fun tearDown() {
        home.deleteRecursively()
    }

    /**
     * The first argument picks generate mode; the states are the key type, the label "laptop",
     * then two left empty.
     */
    private fun generate(type: String) = runBlocking {
        generateSshKey("generate", mutableStateOf(type), mutableStateOf("laptop"), mutableStateOf(""), mutableStateOf(""))
    }

    private fun install(key: SshKey, host: Host): String = runBlocking {
        var message = ""
        // The callback overwrites message, so the text returned is the installer's last report.
        AuthorizedKeyInstaller(graph, key, { message = it }, app, {}, mutableStateOf(host.id), mutableStateOf(true), mutableStateOf(true))()
        message
    }

    @Test
    fun generatedEd25519KeyLogsInAfterInstall() = runBlocking {
        val key = generate("ed25519")
        graph.database.keyDao().upsertAll(listOf(key))
        val host = ssh.host(graph, "box")

        assertEquals("Key installed on box", install(key, host))
        // A second install must still leave a single line in authorized_keys, so a key that is
        // already present is not added again.
        install(key, host)
        val file = File(home, ".ssh/authorized_keys")
        assertEquals(listOf(key.publicKey), file.readLines())
        // Owner read and write only, which is octal 0600.
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())))
        val saved = graph.database.hostDao().findHostById(host.id)!!
        // The install also links the key to the host row through keyId.
        assertEquals(key.id, saved.keyId)

        // The server now trusts the installed line; a host row without a password logs in by key.
        AuthorizedKeyEntry.readAuthorizedKeys(file.toPath()).forEach { server.authorizedKeys.add(it.resolvePublicKey(null, emptyMap(), null)) }
        // A separate row with an empty password, so this login can only use the key; the id by-key
        // keeps it apart from box.
        val byKey = saved.copy(id = "by-key", password = "").also { graph.database.hostDao().insertHost(it) }
        assertEquals("in", SshExec.exec(graph.ssh.connect(byKey, 0), "echo in").stdout.trim())
        // No password prompt reached the rule's handler during that login.
        assertTrue(prompts.none { it is PasswordPrompt })
    }

    @Test
    fun installOnAHostThatIsGoneEndsTheBusyStateAndCallsDone() = runBlocking {
        val busy = mutableStateOf(true)
        var done = false
        // The host id "gone" matches no stored host; the installer must still clear busy and call
        // the done callback.
        AuthorizedKeyInstaller(graph, generate("ed25519"), {}, app, { done = true }, mutableStateOf("gone"), mutableStateOf(true), busy)()
        assertFalse(busy.value)
        assertTrue(done)
    }

    @Test
    fun generatedRsaKeyLoadsBackWithItsPublicKey() {
        val key = generate("rsa")
        // Decrypting the stored private key and loading it with SSHJ shows that it is a usable key
        // file.
        val loaded = SSHClient(DefaultConfig()).loadKeys(FieldCipher.decrypt(key.privateKey), null, null)
        // Importing the same private key must derive the same public key line.
        val imported = runBlocking {
            generateSshKey("import", mutableStateOf(""), mutableStateOf("laptop@fennono"), mutableStateOf(FieldCipher.decrypt(key.privateKey)), mutableStateOf(""))
        }
        assertEquals("ssh-rsa", key.type)
        assertEquals(key.publicKey, imported.publicKey)
        // The generated RSA key has a 4096-bit modulus.
        assertEquals(4096, (loaded.public as java.security.interfaces.RSAPublicKey).modulus.bitLength())
    }

    @Test
    fun invalidImportedKeyIsRefused() = runBlocking {
        val message = androidx.compose.runtime.mutableStateOf("")
        val checking = mutableStateOf(true)
        var loaded: SshKey? = null
        // Import mode with text that is not a key: the callback must not receive a key, checking
        // must end, and the message must hold the error text.
        SshKeyValidator({ loaded = it }, "import", mutableStateOf(""), mutableStateOf("bad"), mutableStateOf("not a private key"),
            mutableStateOf(""), message, checking)()
        assertNull(loaded)
        assertFalse(checking.value)
        assertEquals("No provider available for Unknown key file", message.value)
    }
}
