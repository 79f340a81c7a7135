/*
 * Keeps the app's settings in a DataStore preferences file and mirrors them in memory as one
 * Settings value. Construction reads the file once and blocks until that read ends, so a value is
 * ready before any caller asks. Every write goes through edit, which takes a mutex, changes the
 * stored preferences, reads the committed result back and then publishes both the settings and the
 * Pro unlock flag. readSettings in the companion turns raw preferences into Settings, filling
 * defaults for absent keys, and write does the reverse for update. probe is a separate blocking
 * HTTP call to the server URL held in the settings.
 */
package app.alerts

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.mapping2.PreferenceKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.net.HttpURLConnection
import java.net.URL
import prefs.MutablePrefs

/**
 * The settings store (also named AppComponent and PreferencesManager by its callers), kept in a
 * DataStore preferences file. [getSettings] answers at once from the last value read or written.
 */
class SettingsRepository(val app: Application) {

    /**
     * The store comes from the companion's per-file cache, so two repositories built for the same
     * app share one DataStore.
     */
    private val store: DataStore<Preferences> = storeFor(app)

    /**
     * Holding this across the store edit and the two republishing steps keeps concurrent edits
     * from publishing their results out of order.
     */
    private val editLock = Mutex()

    /**
     * runBlocking holds the constructing thread until the file's first read completes.
     */
    private val current = MutableStateFlow(runBlocking { readSettings(this@SettingsRepository, store.data.first()) })

    /** Every change of the settings. */
    val settings: StateFlow<Settings> = current.asStateFlow()

    /** True when Pro is unlocked by a stored flag (developer flag or an accepted review code). */
    val state: StateFlow<Boolean> get() = unlocked.asStateFlow()
    /**
     * This must stay below current: initializers run in declaration order, and isUnlocked reads
     * current.value.
     */
    private val unlocked = MutableStateFlow(isUnlocked(current.value))

    fun getSettings(): Settings = current.value

    /** Writes the settings that [change] returns for the stored ones. */
    suspend fun update(change: (Settings) -> Settings) {
        // The change receives the settings as stored inside the transaction, not the cached copy.
        // write then puts back every field, so a key that was absent is stored with its default.
        edit { prefs -> write(prefs, change(readSettings(this, prefs))) }
    }

    /** Lets [change] edit the stored keys through SettingsDefaults. */
    suspend fun updateSettings(change: (SettingsDefaults) -> Any?) {
        // Unlike update, this writes only the keys the change sets.
        edit { prefs -> change(SettingsDefaults(prefs)) }
    }

    /**
     * Asks the app server (the cloud URL setting) whether [code] is a review code; null when the
     * server can't be reached or answers with an error. Blocking: run it off the main thread.
     */
    fun probe(code: String): Boolean? = runCatching {
        // trimEnd('/') means a server URL with or without a trailing slash gives exactly one slash
        // before the path.
        val conn = URL(getSettings().syncServerUrl.trimEnd('/') + "/api/review").openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            // Wrapping the code in JsonPrimitive escapes it as a JSON string.
            val body = buildJsonObject { put("code", JsonPrimitive(code)) }.toString()
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Any status other than 200 gives null. The finally block still runs.
            if (conn.responseCode != 200) return@runCatching null
            val reply = conn.inputStream.bufferedReader().use { it.readText() }
            // This is null when "ok" is missing or is not a boolean. A reply that is not a JSON
            // object throws, and runCatching turns that into null.
            Json.parseToJsonElement(reply).jsonObject["ok"]?.jsonPrimitive?.booleanOrNull
        } finally {
            conn.disconnect()
        }
    }.getOrNull()

    private suspend fun edit(block: (MutablePrefs) -> Unit) {
        editLock.withLock {
            // store.edit returns the preferences as committed. Reading those keeps current equal
            // to what is on disk.
            val stored = store.edit { block(MutablePrefs(it)) }
            current.value = readSettings(this, stored)
            // Recomputing after every edit keeps state in step with the devPro and reviewOk flags.
            unlocked.value = isUnlocked(current.value)
        }
    }

    private fun isUnlocked(settings: Settings) = settings.devPro || settings.reviewOk

    /**
     * This must list every field readSettings reads. A field left out here would have its change
     * dropped by update.
     */
    private fun write(p: MutablePrefs, s: Settings) {
        p[SettingsKeys.themePref] = s.theme
        p[SettingsKeys.onboardedPref] = s.onboarded
        p[SettingsKeys.bioPref] = s.biometricLock
        p[SettingsKeys.fontPref] = s.fontSize
        p[SettingsKeys.terminalThemePref] = s.terminalTheme
        p[SettingsKeys.keepOnPref] = s.keepScreenOn
        p[SettingsKeys.extraKeysPref] = s.extraKeys
        p[SettingsKeys.vibratePref] = s.vibrateKeys
        p[SettingsKeys.syncEmailPref] = s.syncEmail
        p[SettingsKeys.syncTokenPref] = s.syncToken
        p[SettingsKeys.syncKeyPref] = s.syncPassphrase
        p[SettingsKeys.syncVersionPref] = s.syncVersion
        p[SettingsKeys.lastSyncPref] = s.lastSync
        p[SettingsKeys.syncKeysPref] = s.syncKeys
        p[SettingsKeys.pushKeyPref] = s.deviceId
        p[SettingsKeys.lastPullPref] = s.lastPull
        p[SettingsKeys.devProPref] = s.devPro
        p[SettingsKeys.reviewCodePref] = s.reviewCode
        p[SettingsKeys.reviewOkPref] = s.reviewOk
        p[SettingsKeys.cloudUrlPref] = s.syncServerUrl
        p[SettingsKeys.aiKeyPref] = s.legacyKey
        p[SettingsKeys.aiModelPref] = s.legacyModel
        p[SettingsKeys.aiProviderPref] = s.activeProviderId
        p[SettingsKeys.aiConfigPref] = s.configJson
        p[SettingsKeys.enabledPref] = s.enabled
        p[SettingsKeys.scalePref] = s.scale
    }

    companion object {

        /**
         * Keyed by the file's absolute path. Access goes through synchronized(stores).
         */
        private val stores = HashMap<String, DataStore<Preferences>>()

        /** One store per file in the process: DataStore allows only one instance per file. */
        private fun storeFor(context: Context): DataStore<Preferences> = synchronized(stores) {
            val file = context.preferencesDataStoreFile("settings")
            // getOrPut creates the DataStore only on the first call for a path; later calls reuse
            // it.
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }

        /**
         * Copying into mutable preferences lets both overloads read through the same MutablePrefs
         * accessor.
         */
        fun readSettings(repository: SettingsRepository, preferences: Preferences): Settings =
            readSettings(repository, MutablePrefs(preferences.toMutablePreferences()))

        fun readSettings(repository: SettingsRepository, p: MutablePrefs): Settings {
            // A stored value of the wrong type reads as the default, e.g. a Boolean under a text
            // key gives "".
            fun text(key: PreferenceKey, default: String = "") = p[key] as? String ?: default
            fun flag(key: PreferenceKey, default: Boolean = false) = p[key] as? Boolean ?: default
            // Any Number, Int or Long, is widened to Long. A missing key gives 0.
            fun number(key: PreferenceKey) = (p[key] as? Number)?.toLong() ?: 0L
            // Absent keys give theme "system", fontSize 14, scale 1 and extraKeys and vibrateKeys
            // true. Every other field falls back to "", false or 0.
            return Settings(
                theme = text(SettingsKeys.themePref, "system"),
                onboarded = flag(SettingsKeys.onboardedPref),
                biometricLock = flag(SettingsKeys.bioPref),
                fontSize = (p[SettingsKeys.fontPref] as? Number)?.toInt() ?: 14,
                terminalTheme = text(SettingsKeys.terminalThemePref),
                keepScreenOn = flag(SettingsKeys.keepOnPref),
                extraKeys = flag(SettingsKeys.extraKeysPref, true),
                vibrateKeys = flag(SettingsKeys.vibratePref, true),
                syncEmail = text(SettingsKeys.syncEmailPref),
                syncToken = text(SettingsKeys.syncTokenPref),
                syncPassphrase = text(SettingsKeys.syncKeyPref),
                syncVersion = number(SettingsKeys.syncVersionPref),
                lastSync = number(SettingsKeys.lastSyncPref),
                syncKeys = flag(SettingsKeys.syncKeysPref),
                deviceId = text(SettingsKeys.pushKeyPref),
                lastPull = number(SettingsKeys.lastPullPref),
                devPro = flag(SettingsKeys.devProPref),
                reviewCode = text(SettingsKeys.reviewCodePref),
                reviewOk = flag(SettingsKeys.reviewOkPref),
                syncServerUrl = text(SettingsKeys.cloudUrlPref),
                legacyKey = text(SettingsKeys.aiKeyPref),
                legacyModel = text(SettingsKeys.aiModelPref),
                activeProviderId = text(SettingsKeys.aiProviderPref),
                configJson = text(SettingsKeys.aiConfigPref),
                enabled = flag(SettingsKeys.enabledPref),
                scale = (p[SettingsKeys.scalePref] as? Number)?.toFloat() ?: 1f,
            )
        }
    }
}
