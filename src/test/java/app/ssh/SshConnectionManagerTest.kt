/*
 * Checks graph.ssh connections against a local SSH server. It covers password and key logins, exec
 * output and timeouts, client reuse, host-key trust and change, password retry and cancel, and
 * jump hosts. Prompts raised during connect are answered by the rule through answers, which a test
 * can reassign between connects. Every prompt is recorded in prompts so tests can count them.
 * connectError wraps a connect that must fail and returns the SshConnectionException message.
 */
package app.ssh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import com.fennono.app.data.Host
import com.fennono.app.data.SshKey
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SshConnectionManagerTest {
    /**
     * Read each time a prompt arrives, so reassigning it changes the reply to later prompts in the
     * same test; by default a new host key is accepted and every other prompt is dismissed.
     */
    private var answers: (MutableState) -> String? = { if (it is HostKeyPrompt) "yes" else null }
    @get:Rule
    val ssh = SshServerRule { answers(it) }
    private val server get() = ssh.server
    private val prompts get() = ssh.prompts
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Stores a host for the local server; the password defaults to empty, and the key and jump
     * host are set through copy.
     */
    private fun host(name: String, password: String = "", keyId: String? = null, jump: String? = null) =
        ssh.host(graph, name, password) { copy(keyId = keyId, jumpHostId = jump) }

    private fun connectError(host: Host): String = runBlocking {
        try {
            // fail throws an AssertionError, which the catch below does not take, so a connect
            // that succeeds fails the test; the empty string only gives the try its String type.
            graph.ssh.connect(host, 0); fail("connected"); ""
        } catch (e: SshConnectionException) {
            e.message!!
        }
    }

    @Test
    fun passwordLoginExecAndReuse() = runBlocking {
        val host = host("pw", password = server.password)
        val client = graph.ssh.connect(host, 0)
        // Output streams and exit code come back separately: stdout gets hello, stderr gets oops,
        // and the exit code is 3.
        val result = SshExec.exec(client, "echo hello; echo oops >&2; exit 3")
        assertEquals("hello\n", result.stdout)
        assertEquals("oops\n", result.stderr)
        assertEquals(3, result.exitCode)
        // A second connect for the same host is expected to return the very same client object.
        assertSame(client, graph.ssh.connect(host, 0))
        // A successful connect also records a positive lastConnectedAt on the stored host.
        assertTrue(graph.database.hostDao().findHostById(host.id)!!.lastConnectedAt > 0)
    }

    @Test
    fun execEndsAtItsTimeoutWhileTheCommandStillRuns() = runBlocking {
        val client = graph.ssh.connect(host("pw", password = server.password), 0)
        val started = System.currentTimeMillis()
        // The one-second timeout ends exec long before sleep 60 would finish; the 30-second bound
        // fails the test if the timeout did not apply.
        val error = runCatching { SshExec.exec(client, "echo started; sleep 60", timeoutSeconds = 1) }.exceptionOrNull()
        assertTrue(System.currentTimeMillis() - started < 30_000)
        assertEquals("Timeout expired: 1 SECONDS", error?.message)
    }

    @Test
    fun keyLoginWithPassphrase() = runBlocking {
        val pair = LocalSshServer.newEcKey()
        server.authorizedKeys.add(pair.public)
        val pem = ByteArrayOutputStream().also { out ->
            val ctx = OpenSSHKeyEncryptionContext().apply { password = "pass phrase"; cipherName = "AES"; cipherType = "256"; cipherMode = "CTR" }
            OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "test", ctx, out)
        }.toString("UTF-8")
        // Both the key text and its passphrase are stored encrypted with FieldCipher, so login
        // needs no prompt for either.
        val key = SshKey(name = "k", privateKey = FieldCipher.encrypt(pem), passphrase = FieldCipher.encrypt("pass phrase"))
        graph.database.keyDao().upsertAll(listOf(key))
        val client = graph.ssh.connect(host("key", keyId = key.id), 0)
        assertEquals("ok", SshExec.exec(client, "echo ok").stdout.trim())
        // Key login is expected to succeed without any password prompt.
        assertTrue(prompts.none { it is PasswordPrompt })
    }

    @Test
    fun hostKeyTrustOnFirstUseAndChange() = runBlocking {
        val host = host("hk", password = server.password)
        graph.ssh.connect(host, 0).disconnect()
        // Trust on first use: the first connect shows one host-key prompt with no previous key,
        // and the accepted fingerprint is stored under "address:port".
        assertEquals(1, prompts.size)
        assertNull((prompts[0] as HostKeyPrompt).previousKey)
        val stored = graph.database.knownHostDao().getKnownHosts("127.0.0.1:${server.port}")
        assertEquals((prompts[0] as HostKeyPrompt).fingerprint, stored.single().fingerprint)

        graph.ssh.connect(host, 0).disconnect()
        // The stored key matches, so the second connect adds no prompt.
        assertEquals(1, prompts.size)

        // A new host key makes the stored fingerprint stale. Answering "no" must fail the connect,
        // show the old fingerprint as previousKey, and leave the stored entry unchanged.
        server.hostKey = LocalSshServer.newEcKey()
        answers = { "no" }
        assertEquals("Host key was not accepted", connectError(host))
        assertEquals(2, prompts.size)
        assertEquals(stored.single().fingerprint, (prompts[1] as HostKeyPrompt).previousKey)
        assertEquals(stored, graph.database.knownHostDao().getKnownHosts("127.0.0.1:${server.port}"))

        // Answering "yes" to the changed key replaces the stored entry with the new fingerprint.
        answers = { "yes" }
        graph.ssh.connect(host, 0)
        val changed = graph.database.knownHostDao().getKnownHosts("127.0.0.1:${server.port}").single()
        assertEquals((prompts[2] as HostKeyPrompt).fingerprint, changed.fingerprint)
    }

    @Test
    fun wrongPasswordRetriesOnceThenFailsReadably() = runBlocking {
        // Every password prompt is answered with another wrong password, so exactly one retry is
        // made before the connect fails with a readable message.
        answers = { if (it is HostKeyPrompt) "yes" else "still wrong" }
        assertEquals("Authentication failed: wrong password or key", connectError(host("bad", password = "wrong")))
        assertEquals(1, prompts.count { it is PasswordPrompt })

        // A retry answered with the right password and the remember marker is saved.
        answers = { if (it is HostKeyPrompt) "yes" else server.password + "\u0001" }
        val host = host("retry", password = "wrong")
        graph.ssh.connect(host, 0)
        // The retried password is saved, encrypted, in place of the wrong one.
        assertEquals(server.password, FieldCipher.decrypt(graph.database.hostDao().findHostById(host.id)!!.password))

        // With no stored password, dismissing the prompt cancels.
        answers = { if (it is HostKeyPrompt) "yes" else null }
        assertEquals("Authentication cancelled", connectError(host("none")))
    }

    @Test
    fun jumpHostReachesTargetAndLongChainsFail() = runBlocking {
        val jump = host("jump", password = server.password)
        val target = host("target", password = server.password, jump = jump.id)
        val client = graph.ssh.connect(target, 0)
        assertEquals("hi", SshExec.exec(client, "echo hi").stdout.trim())
        // Connecting through a jump host leaves a client for the jump host in clients, keyed by
        // its id.
        assertNotNull(graph.ssh.clients[jump.id])

        var last = jump
        // Builds hop0 through hop3, each jumping through the one before, so hop3 sits behind four
        // jump hosts; one jump host worked above, but this chain is expected to be refused.
        repeat(4) { last = host("hop$it", password = server.password, jump = last.id) }
        assertEquals("Jump host chain is too long", connectError(last))
    }
}
