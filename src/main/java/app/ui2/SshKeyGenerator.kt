/*
 * Builds an SshKey entity in one of two ways: it generates a new RSA-4096 or Ed25519 keypair, or
 * it parses a pasted private key with sshj. Generation builds SSH wire-format blobs by hand for
 * the public key and the private section. OpenSshKeyEncoder turns these into the private key text,
 * and the public line is "type base64 comment". Inputs are read once from Compose state holders.
 * The private key, and on import the passphrase, pass through FieldCipher.encrypt before they go
 * on the entity.
 */
package app.ui2

import android.util.Base64
import app.crypto.FieldCipher
import com.fennono.app.data.SshKey
import net.schmizz.sshj.DefaultConfig
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.common.Buffer
import net.schmizz.sshj.common.KeyType
import net.schmizz.sshj.userauth.password.PasswordFinder
import net.schmizz.sshj.userauth.password.Resource

/** Generate an Ed25519 or RSA keypair (or import an existing private key) and
 *  return the SshKey entity to persist. */
internal suspend fun generateSshKey(
    mode: String, keyType: androidx.compose.runtime.MutableState<String>,
    keyName: androidx.compose.runtime.MutableState<String>,
    privateKeyPem: androidx.compose.runtime.MutableState<String>,
    keyPassphrase: androidx.compose.runtime.MutableState<String>,
): SshKey {
    // Any mode other than "generate" takes the import path.
    return if (mode == "generate") {
        val pub: String; val type: String; val priv: String
        // Any key type other than "rsa", including an empty one, produces Ed25519.
        if (keyType.value == "rsa") {
            // RSA: generate a 4096-bit keypair and hand-encode the OpenSSH key.
            val comment = keyName.value + "@fennono"
            val kp = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(4096, java.security.SecureRandom()) }.generateKeyPair()
            // The cast to the CRT form exposes p, q and iqmp for the private section. A key of
            // another class would throw ClassCastException.
            val pk = kp.private as java.security.interfaces.RSAPrivateCrtKey
            // SSH public key blob: string "ssh-rsa" | mpint e | mpint n
            val pubBlob = SshWriter().apply { writeString("ssh-rsa"); writeBigInteger(pk.publicExponent); writeBigInteger(pk.modulus) }.buffer.toByteArray()
            // Private section: type | n | e | d | iqmp | p | q | comment
            val writePrivate: (SshWriter) -> Unit = { w ->
                w.writeString("ssh-rsa")
                w.writeBigInteger(pk.modulus)
                w.writeBigInteger(pk.publicExponent)
                w.writeBigInteger(pk.privateExponent)
                w.writeBigInteger(pk.crtCoefficient)
                w.writeBigInteger(pk.primeP)
                w.writeBigInteger(pk.primeQ)
                w.writeString(comment)
            }
            // The private section orders n before e, while the public blob orders e before n. This
            // follows the OpenSSH RSA private-key layout.
            val privWriter = SshWriter()
            writePrivate(privWriter)
            val privBlob = privWriter.buffer.toByteArray()
            pub = "ssh-rsa ${Base64.encodeToString(pubBlob, Base64.NO_WRAP)} $comment".trim()
            priv = OpenSshKeyEncoder.encodeOpenSshKey(pubBlob, privBlob)
            type = "ssh-rsa"
        } else {
            // Ed25519: BouncyCastle generator + hand-encoded OpenSSH key.
            val comment = keyName.value + "@fennono"
            val gen = org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator()
            gen.init(org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters(java.security.SecureRandom()))
            val kp = gen.generateKeyPair()
            // BouncyCastle encodes both halves as 32 bytes; the private half is the seed.
            val privKey = (kp.private as org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters).encoded
            val pubKey = (kp.public as org.bouncycastle.crypto.params.Ed25519PublicKeyParameters).encoded
            // SSH public key blob: string "ssh-ed25519" | string <32 bytes>
            val bs = java.io.ByteArrayOutputStream()
            // DataOutputStream.writeInt writes a 4-byte big-endian length, the same as an SSH
            // string prefix. The blob is 4 + 11 + 4 + 32 = 51 bytes.
            java.io.DataOutputStream(bs).apply {
                val alg = "ssh-ed25519".toByteArray()
                writeInt(alg.size); write(alg); writeInt(pubKey.size); write(pubKey)
            }
            val pubBlob = bs.toByteArray()
            // Private section: type | public key | private + public key | comment
            val privBlob = SshWriter().apply {
                writeString("ssh-ed25519")
                writeBytes(pubKey)
                // The concatenation gives 64 bytes, the seed followed by the public key, which is
                // how OpenSSH stores an Ed25519 private key.
                writeBytes(privKey + pubKey)
                writeString(comment)
            }.buffer.toByteArray()
            pub = "ssh-ed25519 ${Base64.encodeToString(pubBlob, Base64.NO_WRAP)} $comment".trim()
            priv = OpenSshKeyEncoder.encodeOpenSshKey(pubBlob, privBlob)
            type = "ssh-ed25519"
        }
        // Only the private key text is encrypted. The public key line is stored readable.
        SshKey(name = keyName.value.trim(), type = type, publicKey = pub, privateKey = FieldCipher.encrypt(priv))
    } else {
        // Import existing private key (OpenSSH/PEM format accepted by sshj).
        val keyMaterial = privateKeyPem.value.trim() + "\n"
        val pass = keyPassphrase.value
        val comment = keyName.value.trim()
        // shouldRetry returns false, so a wrong passphrase fails once and is not asked for again.
        val finder = object : PasswordFinder {
            override fun reqPassword(resource: Resource<*>?): CharArray = pass.toCharArray()
            override fun shouldRetry(resource: Resource<*>?): Boolean = false
        }
        // If the passphrase is empty, no finder is passed, so an encrypted key cannot be unlocked.
        // Parse errors are not caught here and reach the caller.
        val kp = SSHClient(DefaultConfig()).loadKeys(keyMaterial, null, if (pass.isEmpty()) null else finder)
        val pub0 = kp.public
        // The public line is rebuilt from the parsed key. The stored private key is the pasted
        // text, trimmed and with one newline added, and is not re-encoded.
        SshKey(name = keyName.value.trim(), type = KeyType.fromKey(pub0).toString(), publicKey = "${KeyType.fromKey(pub0)} ${Base64.encodeToString(Buffer.PlainBuffer().putPublicKey(pub0).compactData, Base64.NO_WRAP)} $comment".trim(),
            privateKey = FieldCipher.encrypt(privateKeyPem.value.trim() + "\n"), passphrase = FieldCipher.encrypt(keyPassphrase.value))
    }
}
