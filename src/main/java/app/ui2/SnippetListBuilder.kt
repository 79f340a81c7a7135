/*
 * A one-argument callback with two jobs, picked by the tag its constructor sets. Tag 0 fills a
 * LazyListScope with the snippet strings plus their empty-state, footer and error rows. Tag 1
 * updates a TerminalView to match a session and the settings. Fields are stored as Any? and cast
 * back in invoke, so their names follow neither job. In tag 0 ctrlDownState holds the error
 * message, and in tag 1 context holds the TerminalTheme and showEmptyState holds the Settings.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.AppContainer
import app.ui2.TerminalInputAction as ActionHandler
import app.alerts.Settings
import app.ssh.TerminalSession
import app.terminal.TerminalTheme
import terminal.TerminalView
import app.view.ViewPostAction
import kotlinx.coroutines.CoroutineScope

internal class SnippetListBuilder(
    private val tag: Int,
    private val state: Any?,
    private val context: Any?,
    private val showEmptyState: Any?,
    private val scope: Any?,
    private val viewModel: Any?,
    private val selectedState: Any?,
    private val ctrlDownState: Any?,
    private val altDownState: Any?,
) : (Any?) -> Unit {

    constructor(
        viewModel: AppContainer,
        showEmptyState: MutableState<Boolean>,
        selectedState: MutableState<String?>,
        ctrlDownState: MutableState<String?>,
        altDownState: MutableState<Boolean?>,
        context: Context,
        state: SnapshotStateList<String>,
        scope: CoroutineScope,
    ) : this(
        0,
        state,
        context,
        showEmptyState,
        scope,
        viewModel,
        selectedState,
        ctrlDownState,
        altDownState,
    )

    constructor(
        state: TerminalSession,
        context: TerminalTheme,
        showEmptyState: MutableState<Settings>,
        scope: CoroutineScope,
        viewModel: AppContainer,
        selectedState: MutableState<String?>,
        ctrlDownState: MutableState<Boolean>,
        altDownState: MutableState<Boolean>,
    ) : this(
        1,
        state,
        context,
        showEmptyState,
        scope,
        viewModel,
        selectedState,
        ctrlDownState,
        altDownState,
    )

    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                val listScope = p1 as LazyListScope
                val list = state as SnapshotStateList<String>
                val empty = list.isEmpty()
                val showEmpty = showEmptyState as MutableState<Boolean>
                val errorState = ctrlDownState as MutableState<String?>
                val altDown = altDownState as MutableState<Boolean?>
                // The empty-state row is added only when the list has no entries, and it comes
                // before the list rows.
                if (empty) {
                    val coroutineScope = scope as CoroutineScope
                    val emptyContent = EmptySnippetContent(viewModel as AppContainer, showEmpty, selectedState as MutableState<String?>, errorState, altDown, context as Context, list, coroutineScope)
                    listScope.item { emptyContent.invoke() }
                }
                // Uses the items(count, key, contentType, itemContent) overload with no key, so
                // rows are keyed by position. ListItemGetter gives the content type and
                // ListItemLambda draws each row.
                listScope.items(list.size, null, ListItemGetter(5, list), ListItemLambda(1, altDown, list))
                if (showEmpty.value) listScope.item(content = SnippetListSingletons.footerItem)
                val error = errorState.value
                // A non-null error is drawn last, as a card in the theme's error color, through
                // CardContentRenderer tag 1.
                if (error != null) {
                    val errorItem = CardContentRenderer(error, 1)
                    listScope.item { errorItem.renderItem(this) }
                }
            }

            else -> {
                val view = p1 as TerminalView
                val current = view.emulator
                val session = state as TerminalSession
                val settings = showEmptyState as MutableState<Settings>
                val sessionEmulator = session.terminal
                // The emulator and the input, resize and post actions are reattached only when the
                // view shows a different emulator. Repeated updates for the same session therefore
                // keep the handlers the view already has.
                if (current !== sessionEmulator) {
                    view.emulator = sessionEmulator
                    view.onInput = ActionHandler(view, session, settings, 9)
                    view.onResize = TerminalResizeHandler(session, 0)
                    view.post(ViewPostAction(view, 9))
                }
                // Theme, screen-on and modifier state are applied on every update, whether or not
                // the emulator changed.
                view.theme = context as TerminalTheme
                view.keepScreenOn = settings.value.keepScreenOn
                // The font size is written only when it differs, comparing the view's float with
                // the setting converted to float.
                if (view.fontSizeSp != settings.value.fontSize.toFloat()) view.fontSizeSp = settings.value.fontSize.toFloat()
                val coroutineScope = scope as CoroutineScope
                val container = viewModel as AppContainer
                view.onFontSizeChange = FontSizeChangeHandler(coroutineScope, container, 6)
                val selection = selectedState as MutableState<String?>
                view.onSelectionChanged = SelectionChangedHandler(selection, 15)
                val ctrlDown = ctrlDownState as MutableState<Boolean>
                view.ctrlDown = ctrlDown.value
                val altDown = altDownState as MutableState<Boolean>
                view.altDown = altDown.value
                // The same Ctrl and Alt states read above are handed to the handler for consumed
                // modifiers.
                view.onModifiersConsumed = ModifiersConsumedHandler(ctrlDown, altDown, 11)
            }
        }
    }
}
