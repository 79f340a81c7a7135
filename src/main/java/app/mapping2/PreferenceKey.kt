package app.mapping2

/** The name one setting is stored under; the stored type follows the value written (prefs.MutablePrefs). */
class PreferenceKey(val name: String)
