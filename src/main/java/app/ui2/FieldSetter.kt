/*
 * Assigns values to one Compose state, with kind choosing how the incoming value is cast or used.
 * Kinds 3, 14, 15 and every kind outside 0 to 28 expect a Boolean, and most others expect a
 * String; a null or mismatched value makes the cast throw. Kind 6 instead reads target's current
 * String and stores it under the AI provider key of the given SettingsUpdate, leaving target
 * unchanged. For kind 19, an input of "8a0-80" becomes "8080".
 */
package app.ui2

import app.alerts.SettingsKeys
import app.alerts.SettingsUpdate

class FieldSetter(
    val target: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target.value = value as String
            1 -> target.value = value as String
            2 -> target.value = value as String
            3 -> target.value = value as Boolean
            4 -> target.value = value as String
            5 -> target.value = value as String
            6 -> (value as SettingsUpdate).preferences.set(SettingsKeys.AI_PROVIDER, target.value as String)
            7 -> target.value = value as String
            8 -> target.value = value as String
            9 -> target.value = value as String
            10 -> target.value = value as String
            11 -> target.value = value as String
            // The Boolean goes through applyFlag instead of a direct assignment.
            12 -> applyFlag(target, value as Boolean)
            13 -> target.value = value as String
            14 -> target.value = value as Boolean
            15 -> target.value = value as Boolean
            16 -> target.value = value as String
            17 -> target.value = value as String
            18 -> target.value = value as String
            // Keeps only the digits, at most five of them
            19 -> target.value = (value as String).filter { it.isDigit() }.take(5)
            20 -> target.value = value as String
            21 -> target.value = value as String
            22 -> target.value = value as String
            23 -> target.value = value as String
            24 -> target.value = value as String
            25 -> target.value = value as String
            26 -> target.value = value as String
            27 -> target.value = value as String
            28 -> target.value = value as String
            else -> target.value = value as Boolean
        }
    }
}
