package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.common.ScreenTopBar
import app.ui.components.SectionHeader
import app.ui.components.SettingsItem
import composebridge.Bridge
import composebridge.Invoke

// The bodies of components.ComposeUi's composables (ComposeUi.java calls them with the real
// composer) where no built composable does the same. Content parameters may be decompiled lambdas:
// they go through Bridge.slot.

/** A decompiled or source composable lambda: (scope, composer, changed) where a scope is given, else (composer, changed). */
@Composable
private fun Slot(content: Any, scope: Any?) {
    val f = Bridge.slot(content)
    if (scope != null) Invoke.f3(f, scope, currentComposer, 0) else Invoke.f2(f, currentComposer, 0)
}

/** A section: its header (app.ui.components.SectionHeader) above its content. */
@Composable
fun SectionImpl(title: String, modifier: Modifier, content: Any?) {
    Column(modifier.fillMaxWidth()) {
        SectionHeader(title)
        if (content != null) Slot(content, null)
    }
}

/** A screen's top bar (app.ui.common.ScreenTopBar): title and subtitle, back button, the screen's actions, help for [helpKey]. */
@Composable
fun ScreenTopBarImpl(title: String, onBack: (() -> Any?)?, subtitle: String?, helpKey: String?, actions: Any?) =
    ScreenTopBar(title, onBack?.let { back -> { back(); Unit } }, subtitle, helpKey, actions)

/** A tile: app.ui.components.SettingsItem (tinted icon, title, value, trailing content; a tap runs [onClick]). */
@Composable
fun InfoTileImpl(title: String, icon: ImageVector, value: String, colorBits: Long, trailing: Any?, onClick: (() -> Any?)?) {
    val tint = if (colorBits == 0L) MaterialTheme.colorScheme.primary else Color(colorBits.toULong())
    val trailingSlot: (@Composable () -> Unit)? = if (trailing == null) null else { { Slot(trailing, null) } }
    SettingsItem(title, icon, value, tint, trailingSlot) { onClick?.invoke() }
}

/** A list row: leading icon, title, second line and trailing content. */
@Composable
fun IconListItemImpl(icon: ImageVector?, title: String, subtitle: String?, trailing: Any?) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = if (subtitle == null) null else { { Text(subtitle) } },
        leadingContent = if (icon == null) null else { { Icon(icon, null) } },
        trailingContent = if (trailing == null) null else { { Slot(trailing, null) } },
    )
}

/** A full-width column holding [content] (a ColumnScope lambda). */
@Composable
fun ContentColumnImpl(content: Any) {
    Column(Modifier.fillMaxWidth()) { Slot(content, this) }
}

/** A switch showing [on]; it has no handler, so it only shows the state. */
@Composable
fun ToggleRowImpl(on: Boolean) {
    Switch(on, null)
}

/** A card that runs [onClick] when tapped, its content in a column with [padding]. */
@Composable
fun ClickableCardImpl(modifier: Modifier, onClick: (() -> Any?)?, padding: PaddingValues?, content: Any) {
    val body: @Composable ColumnScope.() -> Unit = { Slot(content, this) }
    val inner = if (padding == null) Modifier else Modifier.padding(padding)
    if (onClick != null) {
        Card(onClick = { onClick() }, modifier = modifier.fillMaxWidth()) { Column(inner, content = body) }
    } else {
        Card(modifier.fillMaxWidth()) { Column(inner, content = body) }
    }
}
