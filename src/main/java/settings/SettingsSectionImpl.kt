package settings

import androidx.compose.runtime.Composable

/** A settings screen's bar: app.ui2.ComposeUi.ActionItem (title and back). */
@Composable
fun SettingsBar(title: String, onBack: () -> Any?) = app.ui2.ComposeUi.ActionItem(title, onBack)
