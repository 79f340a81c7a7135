package app.sync

import android.util.Base64
import app.agent.JsonFormat
import app.auth.AuthException
import app.crypto.decryptBlob
import app.security.FieldCipher
import com.fennono.app.sync.SyncManager.BackupFile
import com.fennono.app.sync.VaultData

/**
 * Restores a backup blob on this device: decrypts it under [password],
 * then merges the recovered records into the live vault by their updatedAt.
 */
internal class BackupImporter(private val backupJson: String, private val manager: SyncManager, private val password: String) {

    /**
     * Returns the number of records in the backup; throws [AuthException] if the
     * input is not a backup or cannot be decrypted.
     */
    suspend fun restore(): Int {
        // Any parse failure becomes NOT_A_BACKUP, so callers get one error code instead of a
        // serialization exception.
        val backup = try {
            JsonFormat.json.decodeFromString(BackupFile.serializer(), backupJson)
        } catch (e: Exception) {
            throw AuthException("NOT_A_BACKUP")
        }
        // JSON that parses but carries a different format tag is rejected the same way.
        if (backup.format != "fennono-backup") throw AuthException("NOT_A_BACKUP")

        // Salt decoding, key derivation and decryption share one catch, so a wrong password and a
        // corrupt blob both surface as DECRYPT_FAILED. The iteration count is read from the file.
        val plain = try {
            val s = Base64.decode(backup.salt, Base64.NO_WRAP)
            val k = manager.deriveKey(password, s, backup.iter)
            decryptBlob(k, backup.blob)
        } catch (e: Exception) {
            throw AuthException("DECRYPT_FAILED")
        }
        // This sits outside the try, so malformed plaintext throws a serialization error rather
        // than AuthException.
        val snapshot = JsonFormat.json.decodeFromString(
            VaultData.serializer(), String(plain, Charsets.UTF_8),
        )

        // Merge into the live vault.
        val vault = manager.readVault()
        // Pull the live key rows in, decrypted, so they compare against the
        // backup's cleartext keys.
        val liveKeys = manager.db.sshKeyDao().getAllKeys().map { it.copy(privateKey = FieldCipher.decrypt(it.privateKey), passphrase = FieldCipher.decrypt(it.passphrase)) }
        val live = vault.copy(keys = liveKeys)
        val merged = VaultData(
            hosts = manager.mergeByKey(live.hosts, snapshot.hosts, { it.hostId }, { it.updatedAt }),
            keys = manager.mergeByKey(live.keys, snapshot.keys, { it.id }, { it.updatedAt }),
            snippets = manager.mergeByKey(live.snippets, snapshot.snippets, { it.id }, { it.updatedAt }),
            forwards = manager.mergeByKey(live.forwards, snapshot.forwards, { it.id }, { it.updatedAt }),
        )
        // Store only the keys whose record actually changed, re-encrypted.
        val liveKeysById = live.keys.associateBy { it.id }
        // Keys are compared in cleartext on both sides. An unchanged record is skipped, so its
        // stored ciphertext is not rewritten.
        val changedKeys = merged.keys.filterNot { liveKeysById[it.id] == it }.map {
            it.copy(privateKey = FieldCipher.encrypt(it.privateKey), passphrase = FieldCipher.encrypt(it.passphrase))
        }
        if (changedKeys.isNotEmpty()) {
            manager.db.sshKeyDao().upsertAll(changedKeys)
        }
        // Hosts/snippets/forwards only — blank the keys (now in the DB) before the write.
        manager.applyVault(
            merged.copy(keys = emptyList()),
            live.copy(keys = emptyList()),
        )
        // This counts every record in the backup, including ones the merge resolved in favour of
        // the live vault, so it is not the number written.
        return snapshot.hosts.size + snapshot.keys.size + snapshot.snippets.size + snapshot.forwards.size
    }
}
