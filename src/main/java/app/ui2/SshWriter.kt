package app.ui2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.math.BigInteger

/** Writes SSH wire-format fields (RFC 4251): strings and byte strings with a 4-byte length, mpints. */
class SshWriter {
    val buffer = ByteArrayOutputStream()
    private val out = DataOutputStream(buffer)

    fun writeBytes(bytes: ByteArray) {
        out.writeInt(bytes.size)
        out.write(bytes)
    }

    fun writeString(text: String) = writeBytes(text.toByteArray(Charsets.UTF_8))

    // Two's complement, big-endian, shortest form; zero is an empty string.
    fun writeBigInteger(value: BigInteger) = writeBytes(if (value.signum() == 0) ByteArray(0) else value.toByteArray())
}
