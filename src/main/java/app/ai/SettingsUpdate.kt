/*
 * Function object that stores one value in the settings preferences, with kind choosing the key
 * and whether it is encrypted.
 */
package app.ai

import app.alerts.SettingsDefaults
import app.alerts.SettingsKeys
import app.crypto.FieldCipher

class SettingsUpdate(
    val value: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(prefs: Any?): Any? {
        // Any other argument type makes this cast throw.
        val p = prefs as SettingsDefaults
        when (kind) {
            0 -> p.preferences[SettingsKeys.aiConfigPref] = FieldCipher.encrypt(value)
            1 -> {
                val code = value
                // Blank codes store plain empty text; others are trimmed before encryption.
                p.preferences[SettingsKeys.reviewCodePref] = if (code.isBlank()) "" else FieldCipher.encrypt(code.trim())
                p.preferences[SettingsKeys.reviewOkPref] = true
            }
            2 -> p.preferences[SettingsKeys.pushKeyPref] = value
            else -> p.preferences[SettingsKeys.themePref] = value
        }
        return Unit
    }
}
