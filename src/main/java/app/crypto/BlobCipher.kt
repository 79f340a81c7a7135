package app.crypto

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

// Moved here from MonitorComposables' companion, where R8 had merged them: gzip + AES-256-GCM
// with the 12-byte nonce first, base64 without line breaks (vault sync and backup files).

fun encryptBlob(key: ByteArray, data: ByteArray): String {
    val buffer = ByteArrayOutputStream()
    // use closes the gzip stream before toByteArray is read. Closing writes the gzip
    // trailer, so reading the buffer inside the block would give an incomplete stream.
    GZIPOutputStream(buffer).use { it.write(data) }
    val compressed = buffer.toByteArray()
    val nonce = ByteArray(12)
    SecureRandom().nextBytes(nonce)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
    val encrypted = cipher.doFinal(compressed)
    // The nonce comes first in the concatenated array, which is where decryptBlob takes
    // its first 12 bytes from.
    return Base64.encodeToString(nonce + encrypted, Base64.NO_WRAP)
}

fun decryptBlob(key: ByteArray, blob: String): ByteArray {
    val data = Base64.decode(blob, Base64.NO_WRAP)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // A decoded blob shorter than 12 bytes fails here, in the GCMParameterSpec
    // constructor, before any decryption.
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, 12))
    // doFinal verifies the tag over the whole ciphertext. It throws on a wrong key or any
    // changed byte, so no partial plaintext is ever returned.
    val compressed = cipher.doFinal(data, 12, data.size - 12)
    // The decrypted bytes must form a gzip stream. readBytes holds the whole decompressed
    // result in memory.
    return GZIPInputStream(ByteArrayInputStream(compressed)).use { it.readBytes() }
}
