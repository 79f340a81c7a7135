package app.crypto

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts secrets kept at rest (host passwords, agent tokens, private keys, passphrases, sync and
 * AI credentials) with AES-256-GCM under an app-held key. The key is made once and kept in the
 * app's no-backup folder, so it never leaves the device. An empty value stays empty both ways.
 */
object FieldCipher {

    private var keyFile: File? = null
    private var key: SecretKeySpec? = null

    /** Points the cipher at the app's key file; called once when the app graph is built. */
    fun init(context: Context) {
        synchronized(this) {
            val file = File(context.noBackupFilesDir, "field.key")
            if (file != keyFile) {
                keyFile = file
                key = null
            }
        }
    }

    private fun key(): SecretKeySpec = synchronized(this) {
        key ?: run {
            val file = checkNotNull(keyFile) { "FieldCipher.init was not called" }
            val bytes = if (file.exists()) {
                Base64.decode(file.readText(), Base64.NO_WRAP)
            } else {
                ByteArray(32).also {
                    SecureRandom().nextBytes(it)
                    file.parentFile?.mkdirs()
                    file.writeText(Base64.encodeToString(it, Base64.NO_WRAP))
                }
            }
            SecretKeySpec(bytes, "AES").also { key = it }
        }
    }

    /** Returns base64(12-byte nonce + ciphertext and tag). */
    fun encrypt(plain: String): String {
        if (plain.isEmpty()) return ""
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(128, nonce))
        return Base64.encodeToString(nonce + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Gives "" for an empty value and for one that this key cannot open. */
    fun decrypt(stored: String): String {
        if (stored.isEmpty()) return ""
        return runCatching {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, 12))
            String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
        }.getOrDefault("")
    }
}
