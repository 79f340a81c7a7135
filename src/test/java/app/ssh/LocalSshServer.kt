package app.ssh

import app.crypto.FieldCipher
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.channel.PtyMode
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.channel.ChannelSession
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.shell.InvertedShell
import org.apache.sshd.server.shell.ProcessShell
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.shell.ProcessShellFactory
import org.junit.rules.ExternalResource
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test helper: an Apache MINA SSHD server on 127.0.0.1 (random port) with password and public-key
 * logins, exec and a real /bin/sh shell whose line discipline turns Enter (CR) into a newline and
 * echoes input, as a terminal does.
 */
class LocalSshServer(val user: String = "tester", val password: String = "secret") : AutoCloseable {
    val authorizedKeys = CopyOnWriteArrayList<PublicKey>()
    var hostKey: KeyPair = newEcKey()
    var home: String? = null
    /** Variables exported to every command (a test's PATH or settings for what it starts). */
    val env = LinkedHashMap<String, String>()
    private val server: SshServer = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        port = 0
        keyPairProvider = KeyPairProvider { listOf(hostKey) }
        setPasswordAuthenticator { u, p, _ -> u == user && p == password }
        setPublickeyAuthenticator { u, key, _ -> u == user && authorizedKeys.any { it == key } }
        forwardingFilter = AcceptAllForwardingFilter.INSTANCE
        subsystemFactories = listOf(org.apache.sshd.sftp.server.SftpSubsystemFactory())
        // Commands run with [env] exported and HOME set to [home] when a test gives one, so ~ never
        // reaches the real home.
        commandFactory = CommandFactory { channel, command ->
            val line = env.entries.joinToString("") { "${it.key}='${it.value}'; export ${it.key}; " } +
                (home?.let { "HOME='$it'; export HOME; $command" } ?: command)
            ProcessShellFactory("/bin/sh", "/bin/sh", "-c", line).createShell(channel)
        }
        shellFactory = object : ProcessShellFactory("/bin/sh", "/bin/sh", "-i") {
            override fun createInvertedShell(channel: ChannelSession): InvertedShell =
                object : ProcessShell("/bin/sh", "-i") {
                    override fun resolveShellTtyOptions(modes: MutableMap<PtyMode, Int>): MutableMap<PtyMode, Int> =
                        modes.toMutableMap().apply { put(PtyMode.ICRNL, 1); put(PtyMode.ONLCR, 1); put(PtyMode.ECHO, 1) }
                }
        }
        start()
    }
    val port: Int get() = server.port

    override fun close() = server.stop(true)

    companion object {
        fun newEcKey(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

        /** Answers every prompt PromptHandler shows with [answer] (null dismisses); records the prompts. */
        fun answerPrompts(seen: MutableList<MutableState>, answer: (MutableState) -> String?): Job =
            CoroutineScope(Dispatchers.Default).launch {
                PromptHandler.current.filterNotNull().collect { prompt ->
                    if (prompt.reply.isCompleted) return@collect
                    seen.add(prompt)
                    val reply = answer(prompt)
                    if (reply == null) prompt.cancel() else prompt.reply.complete(reply)
                }
            }
    }
}

/**
 * JUnit rule: a [LocalSshServer] for the test whose prompts are answered by [answer] (by default
 * "yes" to a new host key, every other prompt dismissed) and recorded in [prompts]; both end after
 * the test.
 */
class SshServerRule(answer: (MutableState) -> String? = { if (it is HostKeyPrompt) "yes" else null }) : ExternalResource() {
    val prompts = mutableListOf<MutableState>()
    val server = LocalSshServer()
    private val answering = LocalSshServer.answerPrompts(prompts, answer)

    override fun after() {
        answering.cancel()
        server.close()
    }

    /** Saves a host of this server in [graph]'s database, logging in with [password]; [change] sets its other fields. */
    fun host(graph: AppGraph, name: String = "local", password: String = server.password, change: Host.() -> Host = { this }): Host =
        Host(name = name, address = "127.0.0.1", port = server.port, username = server.user, password = FieldCipher.encrypt(password))
            .change().also { runBlocking { graph.database.hostDao().insertHost(it) } }
}

/** Waits up to 20 s, polling, until [check] holds. */
fun waitFor(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!check()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}
