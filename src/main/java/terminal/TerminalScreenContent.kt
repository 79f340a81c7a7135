/*
 * Supplies the terminal screen's Compose content behind the F6 function types, each built by
 * fromSource0 or fromSource1 from the values the screen passes in. The tab strip and its tabs read
 * the open sessions and write the shown session's id into activeId. The menu and the body share
 * the overlay state: the body's panel holds the TerminalView there, and the menu's paste writes
 * into it. Every menu item first sets showMenu to false, and the theme and help items then raise
 * their own flags for other parts of the screen. The body stacks the panel's bars under the view
 * with a custom measure.
 */
package terminal

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.Layout
import app.AppContainer
import app.ssh.Connected
import app.ssh.Connecting
import app.ssh.SessionStatus
import app.ssh.TerminalSession
import app.alerts.Settings
import com.fennono.app.R
import composebridge.fromSource0
import composebridge.fromSource1
import kotlinx.coroutines.CoroutineScope

// The content lambdas of the decompiled terminal screen (app.ui.keys.KeyboardBar.terminalScreen),
// under the names and constructor forms it creates them with: source Compose behind the F6 types.

/** The top bar's icons. */
object TerminalButtonIcons {
    /**
     * Each icon takes its content description from a string resource, so screen readers read the
     * button's purpose.
     */
    @JvmField val back: F6.n_2 = fromSource0 { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
    @JvmField val snippets: F6.n_2 = fromSource0 { Icon(Icons.Filled.List, stringResource(R.string.tab_snippets)) }
    @JvmField val menu: F6.n_2 = fromSource0 { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
}

/** The session tabs: one per open session, with its state dot and a close button; a click shows it. */
class SessionTabsContent(
    val sessions: State<*>,
    val active: TerminalSession,
    val activeId: U.X_2,
    val container: AppContainer,
) : F6.k_2 {
    /**
     * p1 arrives as the LazyListScope of the tab row, which is why it is cast before items is
     * called.
     */
    override fun invoke(p1: Any?): Any? {
        // The sessions state is read here, so the tab list rebuilds when the set of open sessions
        // changes.
        @Suppress("UNCHECKED_CAST")
        val list = sessions.value as List<TerminalSession>
        (p1 as LazyListScope).items(list, key = { it.id }) { session -> SessionTab(session, session === active, activeId, container) }
        return Unit
    }
}

@Composable
private fun SessionTab(session: TerminalSession, selected: Boolean, activeId: U.X_2, container: AppContainer) {
    // Collecting the session's state flow recomposes only this tab when that session connects or
    // drops.
    val state = session.state.collectAsState()
    // The dot has one colour for Connected, another for Connecting, and a third for every other
    // state, ended or failed included.
    val dot = when (state.value) {
        Connected -> Color(0xFF22C55E)
        Connecting -> Color(0xFFF59E0B)
        else -> Color(0xFFEF4444)
    }
    // The clip comes before the background so the fill takes the rounded shape, and the clickable
    // comes before the start padding so the padded edge also selects the tab.
    Row(
        Modifier.clip(RoundedCornerShape(8.dp))
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .clickable { activeId.value = session.id }
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(dot))
        Spacer(Modifier.width(6.dp))
        Text(session.host.displayName(), style = MaterialTheme.typography.labelMedium, maxLines = 1)
        // The close icon's clickable covers the full 28 dp, and the 6 dp padding applied after it
        // shrinks only the drawn icon to 16 dp; its tap closes the session without selecting it.
        Icon(
            Icons.Filled.Close, stringResource(R.string.close),
            Modifier.size(28.dp).clickable { container.sessionManager.closeSession(session.id) }.padding(6.dp),
        )
    }
}

/** The screen's menu: paste, reconnect, a second session to the same host, the theme menu, help, close. */
class TerminalMenuContent(
    val context: Context,
    val session: TerminalSession,
    val nav: O1.F_2,
    val scope: CoroutineScope,
    val container: AppContainer,
    val settings: State<*>,
    val showMenu: U.X_2,
    val overlay: U.X_2,
    val showSecondMenu: U.X_2,
    val showDialog: U.X_2,
) : F6.o_2 by fromSource1<ColumnScope>({
    /**
     * The paste uses only the clip's first item, coerced to text, and does nothing when there is
     * no clip, no text, or no view held in overlay.
     */
    DropdownMenuItem(text = { Text(stringResource(R.string.paste)) }, onClick = {
        showMenu.value = false
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        val text = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
        if (!text.isNullOrEmpty()) (overlay.value as TerminalView?)?.paste(text)
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.reconnect)) }, onClick = {
        showMenu.value = false
        session.reconnect()
    })
    /**
     * Opens a new session to the same host and navigates to it by its new id, leaving the current
     * session open.
     */
    DropdownMenuItem(text = { Text(stringResource(R.string.duplicate)) }, onClick = {
        showMenu.value = false
        val copy = container.sessionManager.open(session.host)
        O1.F_2.k(nav, "terminal/" + copy.id)
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.terminal_theme)) }, onClick = {
        showMenu.value = false
        showSecondMenu.value = true
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.help)) }, onClick = {
        showMenu.value = false
        showDialog.value = true
    })
    DropdownMenuItem(text = { Text(stringResource(R.string.close)) }, onClick = {
        showMenu.value = false
        container.sessionManager.closeSession(session.id)
    })
})

/**
 * The terminal body: [app.ui2.ConnectionPanel] (the session's [TerminalView], held in [overlay] for
 * the menu and the redraw effect, the selection bar, the failure bar with retry, and the extra keys
 * bar when the setting is on). The bar is measured first and the view takes the height left above it.
 */
class TerminalContent(
    val session: TerminalSession,
    val settings: State<*>,
    val theme: TerminalTheme,
    val scope: CoroutineScope,
    val container: AppContainer,
    val overlay: U.X_2,
    val selection: U.X_2,
    val ctrl: U.X_2,
    val alt: U.X_2,
    val context: Context,
    val nav: O1.F_2,
    val status: State<*>,
) : F6.n_2 by fromSource0({
    // The panel's first emitted child is treated as the terminal view, and every later child as a
    // bar below it.
    Layout(content = {
        @Suppress("UNCHECKED_CAST")
        app.ui2.ConnectionPanel(
            session, settings as MutableState<Settings>, theme, scope, container, overlay as MutableState<TerminalView?>,
            selection as MutableState<String?>, ctrl as MutableState<Boolean>, alt as MutableState<Boolean>, context,
            nav.real, status as MutableState<SessionStatus>,
        )
    }) { measurables, constraints ->
        val loose = constraints.copy(minHeight = 0)
        // The bars are measured first with no minimum height, so each takes only its natural
        // height.
        val bars = measurables.drop(1).map { it.measure(loose) }
        // For example, with a maxHeight of 1000 and bars of 120 and 80, left is 800; bars taller
        // than the space give the view 0 rather than a negative height.
        val left = (constraints.maxHeight - bars.sumOf { it.height }).coerceAtLeast(0)
        val body = measurables.first().measure(loose.copy(maxHeight = left))
        // The layout always claims the full incoming size, whatever the view and bars measure.
        layout(constraints.maxWidth, constraints.maxHeight) {
            body.place(0, 0)
            var y = body.height
            // Each bar is placed directly under the previous one; in the example above, the bars
            // land at y 800 and 920 when the view fills its 800.
            bars.forEach { it.place(0, y); y += it.height }
        }
    }
})
