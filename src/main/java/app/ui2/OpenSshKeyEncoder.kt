package app.ui2

import java.security.SecureRandom
import java.util.Base64

/** Encodes an unencrypted private key in OpenSSH's "openssh-key-v1" format. */
object OpenSshKeyEncoder {
    fun encodeOpenSshKey(pubBlob: ByteArray, privBlob: ByteArray): String {
        // Private section: two equal check ints, the key fields, then padding 1, 2, 3... to a
        // multiple of 8.
        val check = SecureRandom().nextInt()
        val section = SshWriter().apply {
            buffer.write(java.nio.ByteBuffer.allocate(8).putInt(check).putInt(check).array())
            buffer.write(privBlob)
            var pad = 1
            while (buffer.size() % 8 != 0) buffer.write(pad++)
        }.buffer.toByteArray()
        val body = SshWriter().apply {
            buffer.write("openssh-key-v1".toByteArray(Charsets.US_ASCII) + 0)
            writeString("none")
            writeString("none")
            writeString("")
            buffer.write(byteArrayOf(0, 0, 0, 1))
            writeBytes(pubBlob)
            writeBytes(section)
        }.buffer.toByteArray()
        val base64 = Base64.getEncoder().encodeToString(body).chunked(70).joinToString("\n")
        return "-----BEGIN OPENSSH PRIVATE KEY-----\n$base64\n-----END OPENSSH PRIVATE KEY-----\n"
    }
}
