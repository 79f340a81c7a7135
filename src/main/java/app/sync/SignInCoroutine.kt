package app.sync

import android.util.Base64
import app.agent.JsonFormat
import app.auth.AuthException
import app.crypto.FieldCipher
import com.fennono.app.sync.TokenResponse
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import p8.D_2

/**
 * Derives the sync keys from (email, password) on the device with PBKDF2 and HMAC and signs in
 * with the derived auth key, so the password itself never leaves the phone. Saves the resulting
 * identity and then pushes the local state up via [sync].
 *
 * @param email the sync account email
 * @param password the sync password (never sent to the server)
 * @param rememberMe flag passed on to the sign-in request
 */
suspend fun VaultSync.signInCoroutine(
    email: String,
    password: String,
    rememberMe: Boolean,
) {
    val pw = password.toCharArray()
    // Trimming and lowercasing make the salt, and therefore both keys, ignore case and surrounding
    // spaces in the email.
    val em = email.trim().lowercase(Locale.ROOT)
    val salt = "fennono-v1:$em".toByteArray(Charsets.UTF_8)
    val bits = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        .generateSecret(PBEKeySpec(pw, salt, 310000, 256)).encoded
    val encMac = Mac.getInstance("HmacSHA256")
    encMac.init(SecretKeySpec(bits, "HmacSHA256"))
    // Separate HMACs over the same bits with the labels "enc" and "auth" give two distinct keys.
    // Only the auth key is sent; the enc key stays on the device.
    val key = encMac.doFinal("enc".toByteArray(Charsets.UTF_8))
    val authMac = Mac.getInstance("HmacSHA256")
    authMac.init(SecretKeySpec(bits, "HmacSHA256"))
    val authKey = authMac.doFinal("auth".toByteArray(Charsets.UTF_8))
    val body = JsonFormat.json.encodeToString(
        D_2(String.serializer()),
        mapOf("email" to em, "auth_key" to Base64.encodeToString(authKey, Base64.NO_WRAP)),
    )
    val (code, json) = withContext(Dispatchers.IO, AuthRequest(this, rememberMe, body, null))
    // Codes below 400 fall through to token parsing. Other errors use the body, or "HTTP 500" when
    // it is blank.
    when {
        code == 409 -> throw AuthException("ACCOUNT_EXISTS", 0)
        code == 401 -> throw AuthException("BAD_CREDENTIALS", 0)
        code == 429 -> throw AuthException("RATE_LIMITED", 0)
        code >= 400 -> throw AuthException(json.ifBlank { "HTTP $code" })
    }
    val token = JsonFormat.json.decodeFromString(TokenResponse.serializer(), json).token
    // Saves the normalized email, the encrypted token and the encrypted base64 key, and starts
    // again from version 0. The token and key are saved before sync() runs.
    preferences.update { it.copy(syncEmail = em, syncToken = FieldCipher.encrypt(token), syncPassphrase = FieldCipher.encrypt(Base64.encodeToString(key, Base64.NO_WRAP)), syncVersion = 0L) }
    sync()
}
