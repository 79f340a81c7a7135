/*
 * Keeps one authenticated SSH client per host id and builds a new one through ConnectAttempt when
 * none is usable. connect serializes work per host with a mutex, reuses a cached client that is
 * still connected and authenticated, and records use and connection times. authenticate turns a
 * stored key, a stored password or a prompted one into sshj auth methods. It offers one re-prompt
 * after a failure and may save a prompted password, encrypted, on the host row.
 */
package app.ssh

import com.fennono.app.data.AppDatabase
import com.fennono.app.data.Host
import app.crypto.FieldCipher
import app.work.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.schmizz.sshj.DefaultConfig
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.userauth.UserAuthException
import net.schmizz.sshj.userauth.method.AuthKeyboardInteractive
import net.schmizz.sshj.userauth.method.AuthMethod
import net.schmizz.sshj.userauth.method.AuthPassword
import net.schmizz.sshj.userauth.method.AuthPublickey
import net.schmizz.sshj.userauth.method.PasswordResponseProvider
import net.schmizz.sshj.userauth.password.PasswordFinder
import net.schmizz.sshj.userauth.password.Resource
import java.util.concurrent.ConcurrentHashMap

class SshConnectionManager(val database: AppDatabase) {
    val config: DefaultConfig = DefaultConfig()
    /**
     * Cached clients by host id; an entry is replaced once it is no longer connected and
     * authenticated.
     */
    val clients = ConcurrentHashMap<String, SSHClient>()
    /**
     * One mutex per host id, so two connects to the same host cannot both build a client.
     */
    private val hostMutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Time in milliseconds at which connect last returned each host's client.
     */
    val lastUsed = ConcurrentHashMap<String, Long>()

    companion object {
        /** The readable sentence for a connection error (SshErrors.describeError). */
        fun describeError(t: Throwable): String = SshErrors.describeError(t)

        suspend fun authenticate(manager: SshConnectionManager, client: SSHClient, host: Host) {
            val methods = mutableListOf<AuthMethod>()
            // A key is used only when its row exists and is not marked deleted; an empty decrypted
            // passphrase loads the key without one.
            host.keyId?.let {
                val key = manager.database.keyDao().findKeyById(it)
                if (key != null && !key.deleted) {
                    val privateKey = FieldCipher.decrypt(key.privateKey)
                    val passphrase = FieldCipher.decrypt(key.passphrase)
                    val keyProvider = SSHClient(DefaultConfig()).loadKeys(
                        privateKey,
                        null as String?,
                        if (passphrase.isEmpty()) null else SearchQuery(passphrase, 1)
                    )
                    methods.add(AuthPublickey(keyProvider))
                }
            }
            val storedPassword = FieldCipher.decrypt(host.password)
            var persistPair: Pair<String, String>? = null
            var resolvedPassword = storedPassword
            // The user is prompted only when there is neither a usable key nor a stored password;
            // a null reply cancels.
            if (methods.isEmpty() && storedPassword.isEmpty()) {
                val input = PromptHandler.awaitReply(PasswordPrompt(host.displayName(), host.username))
                    ?: throw AuthCancelledException("Authentication cancelled")
                val encoded = input.substringBefore("\u0001")
                resolvedPassword = encoded
                // a trailing \u0001 in the reply asks for the password to be saved
                if (input.endsWith("\u0001")) persistPair = Pair(host.hostId, encoded)
            }
            // The same password backs both the password and keyboard-interactive methods;
            // shouldRetry returning false stops sshj from asking again.
            if (resolvedPassword.isNotEmpty()) {
                val finder = object : PasswordFinder {
                    override fun reqPassword(resource: Resource<*>?): CharArray = resolvedPassword.toCharArray()

                    override fun shouldRetry(resource: Resource<*>?): Boolean = false
                }
                methods.add(AuthPassword(finder))
                methods.add(AuthKeyboardInteractive(PasswordResponseProvider(finder)))
            }
            try {
                client.auth(host.username, methods)
            } catch (e: UserAuthException) {
                // The failure is rethrown when no password was tried or when a prompted password
                // was marked for saving; otherwise the user is asked once more, and a second
                // failure propagates.
                if (resolvedPassword.isEmpty() || persistPair != null) throw e
                val input = PromptHandler.awaitReply(PasswordPrompt(host.displayName(), host.username))
                    ?: throw AuthCancelledException("Authentication cancelled")
                val retry = input.substringBefore("\u0001")
                val finder = SearchQuery(retry, 2)
                client.auth(host.username, AuthPassword(finder), AuthKeyboardInteractive(PasswordResponseProvider(finder)))
                // Saving happens only after the retried authentication succeeds, because a failure
                // above throws first.
                if (input.endsWith("\u0001")) persistPair = Pair(host.hostId, retry)
            }
            // The host row is reread by id and skipped if it no longer exists; only password and
            // updatedAt change.
            persistPair?.let { (hostId, password) ->
                val stored = manager.database.hostDao().findHostById(hostId)
                if (stored != null) manager.database.hostDao().insertHost(stored.copy(password = FieldCipher.encrypt(password), updatedAt = System.currentTimeMillis()))
            }
        }
    }

    suspend fun connect(host: Host, depth: Int = 0): SSHClient {
        // Depths 0 to 3 pass; a depth of 4 or more is refused before any lock is taken.
        if (depth > 3) throw AuthCancelledException("Jump host chain is too long")
        return hostMutexes.getOrPut(host.hostId) { Mutex() }.withLock {
            clients[host.hostId]?.let { client ->
                if (client.isConnected && client.isAuthenticated) {
                    lastUsed[host.hostId] = System.currentTimeMillis()
                    return@withLock client
                }
                // A stale client is disconnected, ignoring errors, and dropped so that a fresh one
                // is built below.
                runCatching { client.disconnect() }
                clients.remove(host.hostId)
            }

            // Connecting runs on the IO dispatcher while the host's mutex is still held.
            val client = withContext(Dispatchers.IO) {
                ConnectAttempt(this@SshConnectionManager, host, depth).run()
            }
            clients[host.hostId] = client
            lastUsed[host.hostId] = System.currentTimeMillis()
            // The row is reread so a password saved during authentication is kept.
            database.hostDao().insertHost((database.hostDao().findHostById(host.hostId) ?: host).copy(lastConnectedAt = System.currentTimeMillis()))
            return@withLock client
        }
    }
}
