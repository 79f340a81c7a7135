package app.sync

import android.util.Base64
import app.agent.JsonFormat
import app.crypto.encryptBlob
import app.security.FieldCipher
import com.fennono.app.sync.SyncManager.BackupFile
import com.fennono.app.sync.VaultData
import java.security.SecureRandom

/**
 * Serialises the vault, private keys included, to an encrypted backup blob
 * sealed under [password] so it can be imported on another device.
 */
internal class BackupExporter(private val manager: SyncManager, private val password: String) {

    /** Builds the encrypted backup JSON blob. */
    suspend fun export(): String {
        // A fresh random 16-byte salt per export means the same password yields a different AES
        // key for each backup.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val live = manager.readVault()
        // Pull the key rows in from Room for a lossless backup. Backups carry
        // cleartext keys (password-sealed) so they restore on any device.
        val allKeys = manager.db.sshKeyDao().getAllKeys().map { it.copy(privateKey = FieldCipher.decrypt(it.privateKey), passphrase = FieldCipher.decrypt(it.passphrase)) }
        val snapshot = live.copy(keys = allKeys)
        // This is the PBKDF2 work factor. A higher count slows every password guess against the
        // blob, but it also slows export.
        val pbkdf2Iterations = 310_000
        val aesKey = manager.deriveKey(password, salt, pbkdf2Iterations)
        val vaultJson = JsonFormat.json.encodeToString(VaultData.serializer(), snapshot)
        val blob = encryptBlob(aesKey, vaultJson.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the salt on one line and matches the NO_WRAP decode on import.
        val saltStr = Base64.encodeToString(salt, Base64.NO_WRAP)
        val backupFile = BackupFile(salt = saltStr, blob = blob)
        return JsonFormat.json.encodeToString(BackupFile.serializer(), backupFile)
    }
}
