/*
 * Adapter: prefs.MutablePrefs is the name the decompiled settings code uses for AndroidX DataStore's
 * MutablePreferences. It wraps the real one and keys it by app.mapping2.PreferenceKey, choosing
 * the typed DataStore key from the value written (String, Boolean, Int, Long, Float, Double).
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.mapping2.PreferenceKey

class MutablePrefs(val real: MutablePreferences) {

    operator fun get(key: PreferenceKey): Any? =
        real.asMap().entries.firstOrNull { it.key.name == key.name }?.value

    @Suppress("UNCHECKED_CAST")
    fun remove(key: PreferenceKey) {
        real.asMap().keys.filter { it.name == key.name }.forEach { real.remove(it as Preferences.Key<Any>) }
    }

    operator fun set(key: PreferenceKey, value: Any?) {
        remove(key)
        when (value) {
            is String -> real[stringPreferencesKey(key.name)] = value
            is Boolean -> real[booleanPreferencesKey(key.name)] = value
            is Int -> real[intPreferencesKey(key.name)] = value
            is Long -> real[longPreferencesKey(key.name)] = value
            is Float -> real[floatPreferencesKey(key.name)] = value
            is Double -> real[doublePreferencesKey(key.name)] = value
            null -> Unit
            else -> throw IllegalArgumentException("Unsupported setting type: ${value::class}")
        }
    }

    fun put(key: PreferenceKey, value: Any?) = set(key, value)
}
