package app.sync

import android.os.Build
import android.util.Base64
import app.agent.JsonFormat
import app.crypto.FieldCipher
import app.crypto.decryptBlob
import app.crypto.encryptBlob
import app.db.PreferencesManager
import app.errors.SyncException
import com.fennono.app.data.AppDatabase
import com.fennono.app.sync.PutBody
import com.fennono.app.sync.PutResponse
import com.fennono.app.sync.RemoteVault
import com.fennono.app.sync.VaultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Cloud-sync client for a vault server, wired to the live database.
 *
 * The vault sent to the server holds decrypted copies of the local rows; when a merged vault is
 * written back, changed secrets are encrypted again before they are stored. Only one sync runs at
 * a time.
 */
class VaultSync(
    val db: AppDatabase,
    val preferences: PreferencesManager,
) {
    private val mutex = Mutex()
    private val syncing = MutableStateFlow(false)

    /** True while a sync is in flight (observed by the UI for a progress indicator). */
    val syncingState: StateFlow<Boolean> = syncing

    /** The most recent sync error, if any, surfaced to the user. */
    val lastError = MutableStateFlow<String?>(null)

    /**
     * Deletes the account on the server and clears the stored sync credentials. A 401 is treated
     * as already signed out; any other error status is thrown.
     */
    @Throws(SyncException::class)
    suspend fun deleteAccount() {
        val (status, body) = withContext(Dispatchers.IO) {
            request("DELETE", "/api/account", token(), null)
        }
        // A 401 means the token is already invalid, so the credentials are still cleared.
        if (status >= 400 && status != 401) {
            throw SyncException(body.ifBlank { "HTTP $status" })
        }
        preferences.update { it.copy(syncToken = "", syncPassphrase = "") }
    }

    /** True when both sync credentials are set. */
    fun isConfigured(): Boolean {
        val settings = preferences
        // Both the token and the passphrase must be non-empty.
        return settings.getSettings().syncToken.length > 0 && settings.getSettings().syncPassphrase.length > 0
    }

    /**
     * Checks the server and the stored sign-in by reading the vault (404, no vault yet, is fine);
     * any other error status is thrown.
     */
    @Throws(SyncException::class)
    suspend fun login() {
        val (status, body) = withContext(Dispatchers.IO) { request("GET", "/api/vault", token(), null) }
        if (status >= 400 && status != 404) {
            throw SyncException(body.ifBlank { "HTTP $status" })
        }
    }

    /** Signs out on the server (failures are ignored) and clears the stored sync credentials. */
    suspend fun signOut() {
        // Network errors are swallowed so that the local credentials are always cleared.
        runCatching {
            withContext(Dispatchers.IO) {
                request("POST", "/api/logout", token(), null)
            }
        }
        preferences.update { it.copy(syncToken = "", syncPassphrase = "") }
    }

    /**
     * Runs a full pull → merge → push cycle. Does nothing when sync is not configured. The error
     * message of a failed sync is published in [lastError] and the error is rethrown.
     */
    suspend fun sync() {
        mutex.withLock {
            // Returning here leaves syncing unset, so an unconfigured call shows no progress.
            if (!isConfigured()) return
            syncing.value = true
            try {
                withContext(Dispatchers.IO) {
                    val token = token()
                    val local = readVault()
                    val (status, body) = request("GET", "/api/vault", token, null)
                    // A 404 means the server has no vault yet. The local vault is then pushed as
                    // it is.
                    if (status >= 400 && status != 404) {
                        throw SyncException(body.ifBlank { "HTTP $status" })
                    }
                    // Any other success status, or an empty body, skips the merge and uses the
                    // local vault.
                    val remoteVault = if (status == 200 && body.isNotBlank()) JsonFormat.json.decodeFromString(RemoteVault.serializer(), body) else null
                    val merged = if (remoteVault != null && remoteVault.blob.isNotBlank()) {
                        val remote = JsonFormat.json.decodeFromString(VaultData.serializer(), String(decryptBlob(key(), remoteVault.blob), Charsets.UTF_8))
                        VaultData(
                            hosts = mergeByKey(local.hosts, remote.hosts, { it.id }, { it.updatedAt }),
                            keys = mergeByKey(local.keys, remote.keys, { it.id }, { it.updatedAt }),
                            snippets = mergeByKey(local.snippets, remote.snippets, { it.id }, { it.updatedAt }),
                            forwards = mergeByKey(local.forwards, remote.forwards, { it.id }, { it.updatedAt }),
                        )
                    } else {
                        local
                    }
                    // The merged rows are written locally before the push, so they stay in the
                    // database even if the push fails, and the next sync sends them again.
                    applyVault(merged, local)
                    // The vault goes up sealed with the sign-in key, based on the version just read;
                    // the server refuses it (409) if another device pushed in between.
                    val sealed = encryptBlob(key(), JsonFormat.json.encodeToString(VaultData.serializer(), merged).toByteArray(Charsets.UTF_8))
                    val put = PutBody(remoteVault?.version ?: 0L, sealed, Build.MODEL ?: "")
                    val (pushStatus, pushBody) = request("PUT", "/api/vault", token, JsonFormat.json.encodeToString(PutBody.serializer(), put))
                    if (pushStatus >= 400) {
                        throw SyncException(pushBody.ifBlank { "HTTP $pushStatus" })
                    }
                    val version = JsonFormat.json.decodeFromString(PutResponse.serializer(), pushBody).version
                    preferences.update { it.copy(syncVersion = version, lastSync = System.currentTimeMillis()) }
                }
                lastError.value = null
            } catch (e: Exception) {
                // The message is recorded for the UI before the error is passed on to the caller.
                lastError.value = e.message
                throw e
            } finally {
                // This resets the flag on success and on failure.
                syncing.value = false
            }
        }
    }

    // --- internals --------------------------------------------------------------------------

    /** PBKDF2-HMAC-SHA256, 256-bit output. */
    internal fun deriveKey(password: String, salt: ByteArray, iterations: Int): ByteArray {
        // The key length is given in bits, so 256 bits yields a 32-byte key.
        val spec = PBEKeySpec(password.toCharArray(), salt, iterations, 256)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }

    /** Reads the local vault with decrypted secrets and local-only timestamps reset, each list sorted by id. */
    internal suspend fun readVault(): VaultData {
        val syncKeys = preferences.getSettings().syncKeys
        val hosts = db.hostDao().getAll().map { host ->
            host.copy(
                password = FieldCipher.decrypt(host.password),
                agentToken = FieldCipher.decrypt(host.agentToken),
                lastConnectedAt = 0L,
            )
        }
        // With key sync off, the local key list is empty, so the merged and pushed vault carries
        // the remote keys unchanged. applyVault then writes no keys.
        val keys = if (syncKeys) {
            db.keyDao().getAll().map { key ->
                key.copy(privateKey = FieldCipher.decrypt(key.privateKey), passphrase = FieldCipher.decrypt(key.passphrase))
            }
        } else {
            emptyList()
        }
        val vault = VaultData(
            hosts = hosts,
            keys = keys,
            snippets = db.snippetDao().getAll(),
            forwards = db.portForwardDao().getAll(),
        )
        return vault.copy(
            hosts = vault.hosts.sortedBy { it.id },
            keys = vault.keys.sortedBy { it.id },
            snippets = vault.snippets.sortedBy { it.id },
            forwards = vault.forwards.sortedBy { it.id },
        )
    }

    /**
     * Writes every row of [merged] that differs from [local] back to the database. Host and key
     * secrets are encrypted again and each host keeps its stored last-connected time. Keys are
     * only written when key sync is enabled.
     */
    internal suspend fun applyVault(merged: VaultData, local: VaultData) {
        val localHosts = local.hosts.associateBy { it.id }
        // readVault reset lastConnectedAt to 0, so the stored value is read again here to keep it.
        // Hosts that are new from the remote get 0.
        val storedHosts = db.hostDao().getAll().associateBy { it.id }
        // Rows are compared against the decrypted local copies, so only rows the merge changed or
        // added are encrypted and upserted.
        merged.hosts
            .filter { localHosts[it.id] != it }
            .map { host ->
                host.copy(
                    password = FieldCipher.encrypt(host.password),
                    agentToken = FieldCipher.encrypt(host.agentToken),
                    lastConnectedAt = storedHosts[host.id]?.lastConnectedAt ?: 0L,
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.let { db.hostDao().upsertAll(it) }

        if (preferences.getSettings().syncKeys) {
            val localKeys = local.keys.associateBy { it.id }
            merged.keys
                .filter { localKeys[it.id] != it }
                .map { key ->
                    key.copy(privateKey = FieldCipher.encrypt(key.privateKey), passphrase = FieldCipher.encrypt(key.passphrase))
                }
                .takeIf { it.isNotEmpty() }
                ?.let { db.keyDao().upsertAll(it) }
        }

        val localSnippets = local.snippets.associateBy { it.id }
        merged.snippets
            .filter { localSnippets[it.id] != it }
            .takeIf { it.isNotEmpty() }
            ?.let { db.snippetDao().upsertAll(it) }

        val localForwards = local.forwards.associateBy { it.id }
        merged.forwards
            .filter { localForwards[it.id] != it }
            .takeIf { it.isNotEmpty() }
            ?.let { db.portForwardDao().upsertAll(it) }
    }

    /** Sends a request to the configured server and returns the status code and response body. */
    internal fun request(method: String, path: String, token: String?, body: String?): Pair<Int, String> {
        val base = preferences.getSettings().syncServerUrl.ifBlank { "https://vault.example" }
        val connection = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Both timeouts are in milliseconds: 15 s to connect and 30 s to read.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer $token")
        }
        if (body != null) {
            // doOutput must be set before outputStream is opened.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
        // Reading responseCode sends the request and waits for the status.
        val status = connection.responseCode
        // errorStream can be null, and a missing body becomes an empty string.
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        val text = try {
            stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
        } finally {
            connection.disconnect()
        }
        return status to (text ?: "")
    }

    /**
     * The token is stored encrypted and is decrypted on each use.
     */
    private fun token(): String = FieldCipher.decrypt(preferences.getSettings().syncToken)

    /** The vault key saved at sign-in, stored encrypted as base64. */
    private fun key(): ByteArray = Base64.decode(FieldCipher.decrypt(preferences.getSettings().syncPassphrase), Base64.NO_WRAP)

    /** Seals the vault, private keys included, into a backup file under [password]. */
    suspend fun export(password: String): String = BackupExporter(this, password).export()

    /** Restores the backup file [backupJson] under [password]; returns its record count. */
    suspend fun deriveKey(backupJson: String, password: String): Int = BackupImporter(backupJson, this, password).restore()

    /**
     * Merges two lists by key: [remote] items replace [local] ones only when strictly newer.
     * The result is sorted by key.
     */
    internal fun <T, K : Comparable<K>> mergeByKey(
        local: List<T>,
        remote: List<T>,
        key: (T) -> K,
        updatedAt: (T) -> Long,
    ): List<T> {
        val merged = LinkedHashMap<K, T>()
        for (item in local) {
            merged[key(item)] = item
        }
        for (item in remote) {
            val existing = merged[key(item)]
            // A tie on updatedAt keeps the local item, so remote wins only when strictly newer.
            // Remote items with no local match are always added.
            if (existing != null && updatedAt(item) <= updatedAt(existing)) continue
            merged[key(item)] = item
        }
        // The result is sorted by key, matching the order readVault produces, so the pushed vault
        // has a stable order.
        return merged.values.sortedBy(key)
    }
}
