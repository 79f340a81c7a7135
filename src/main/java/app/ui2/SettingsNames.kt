package app.ui2

import app.alerts.Settings

// The settings body (UiContentLambda variant 1) reads the settings under these names; each is the
// Settings field that its row shows and its SettingChangeHandler kind writes.

/** The app theme: "dark", "light" or "system" (kind 0). */
internal val Settings.themeMode: String get() = theme

/** Keep the screen on in the terminal (kind 2). */
internal val Settings.hintedOption: Boolean get() = keepScreenOn

/** The extra keys row (kind 3). */
internal val Settings.plainOption: Boolean get() = extraKeys

/** Vibrate on key taps (kind 4). */
internal val Settings.extraOption: Boolean get() = vibrateKeys

/** The app lock (ActivityToggleHandler kind 3). */
internal val Settings.systemOption: Boolean get() = biometricLock
