package app.ssh

import android.content.Context

/**
 * The session registry's store (HostSessionRegistry.store): keeps the last input text that
 * SaveInputSuspend saves, in the app's private preferences.
 */
class SessionInputStore(context: Context) {
    private val prefs = context.getSharedPreferences("session_store", Context.MODE_PRIVATE)

    fun save(text: String?) {
        prefs.edit().putString("input", text).apply()
    }
}
