package app.ui.keys

import Q.F1_2
import Q.T0_2
import Q.U_2
import Q.W_2
import Q.c4
import Q.d1_2
import Q.k4
import U.Q0_2
import U.Q_2
import U.X_2
import U.p_2
import U.w_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.AppContainer
import com.fennono.app.data.Snippet
import components.DismissButtonContent
import components.PanelContent
import components.SparklineRecompose
import components.GaugeRecompose
import components.ProgressDrawer
import components.UsageBarRecompose
import components.ChartDragHandler
import components.ChartSeries
import components.ChartTapHandler
import components.LineChartDrawer
import components.LineChartRecompose
import drawing.DrawLambdas
import java.text.SimpleDateFormat
import java.util.Date
import theme.StatusColorLocal
import theme.StatusColors
import java.util.Locale
import app.ui.compose.SparklineDrawer
import d8.T_2
import g0.q_2
import n0.K_2
import n0.S_2
import app.ssh.TerminalSession
import settings.AppSettings
import t0.B_2
import terminal.ActiveSessionEffect
import terminal.DialogContent
import terminal.KeyClickHandler
import terminal.KeyboardBarRecompose
import terminal.NavigateBackEffect
import terminal.NavigationActions
import terminal.OverlayResetEffect
import terminal.SessionTabsContent
import terminal.SnippetDialogRecompose
import terminal.SnippetDoneHandler
import terminal.SnippetPickHandler
import terminal.SnippetPickerRecompose
import terminal.SnippetTitleContent
import terminal.StateDisposers
import terminal.StateSetters
import terminal.TerminalButtonIcons
import terminal.TerminalContent
import terminal.TerminalMenuContent
import terminal.TerminalScreenRecompose
import theme.Palette
import themes.TerminalTheme
import ui.AppLocals
import ui.SnippetFieldsContent
import F0.z0_2
import z.f0_2
import z.r_2
import z.u_2
import q6.a
import q6.b
import A.LazyRow as d_2

/**
 * The terminal's composables (screen, extra keys bar, snippet picker and variables dialog), moved
 * with their lines from the companion of [BaseDecoder] in KeyboardBar.kt, where R8 had merged them
 * with library code that stays out of the build (see the README). Callers name them KeyboardBar.
 */
object KeyboardBar {
        /** The snippet picker under the name its restart lambda (app.ui2.ComposeLambda kind 3) re-enters. */
        @JvmStatic
        fun PickerDialog(onDismiss: F6.a_2, onPick: F6.o_2, composer: p_2, changed: Int) = snippetPicker(onDismiss, onPick, composer, changed)

        /** Two rows of terminal keys on the extra keyboard bar. */
        @JvmStatic
        fun keyboardBar(
            ctrlActive: Boolean, altActive: Boolean, onCtrlToggle: F6.a_2, onAltToggle: F6.a_2, onKey: F6.k_2,
            onInput: F6.k_2, onClipToPrompt: F6.a_2, composer: p_2, changed: Int
        ) {
            // Each parameter owns a three-bit field in dirty: parameter i sits at bits 3i+1 to
            // 3i+3, so the masks run 6, 0x30, 0x180, 0xc00 and so on. A field the caller already
            // filled in changed is kept. Otherwise it becomes the higher value when the check on
            // the argument returns true (4, 32, 256, …) and the lower value when it returns false
            // (2, 16, 128, …). For example, altActive is field 1 and gets 32 or 16.
            composer.V(-652883517)
            var dirty = if ((changed and 6) == 0) (if (composer.g(ctrlActive)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(altActive)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onCtrlToggle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onAltToggle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onInput)) 131072 else 65536)
            }
            // The body is skipped only when bit 0 is clear, the lower bit of all seven fields is
            // set (0x92492 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288), and B() holds. The
            // field for onClipToPrompt is computed inside this expression and never stored back
            // into dirty.
            if (((if ((0x180000 and changed) == 0) dirty or (if (composer.h(onClipToPrompt)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && composer.B()) {
                composer.O()
            } else {
                // The key names are matched by literal string in keyButton and KeyClickHandler, so
                // any renaming must be made in both.
                val topRow = r6.o_2.w0(arrayOf("ESC", "TAB", "CTRL", "ALT", "/", "-", "|", "~", "UP"))
                val bottomRow = r6.o_2.w0(arrayOf("KB", "HOME", "END", "PGUP", "PGDN", ":", "*", "LEFT", "DOWN", "RIGHT"))
                val base = g0.n_2.a
                val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                    (composer.k(W_2.a) as U_2).I, K_2.a_3)
                val padding = 3f
                val padded = androidx.compose.foundation.layout.a_2.h(background, padding, padding)
                val columnPolicy = u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = g0.a_2.d(composer, padded)
                val nodeFactory = E0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                U.d_2.T(setLocals, composer, columnLocals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != columnHash) {
                    composebridge.Outlines.w(columnHash, composer, columnHash, setHash)
                }
                val setModifier = E0.i_2.c
                U.d_2.T(setModifier, composer, columnModifier)
                val rowArrangement = z.n_2.a
                val rowAlignment = g0.b_2.k
                val topPolicy = z.U_2.a(rowArrangement, rowAlignment, composer, 0)
                val topHash = composer.P
                val topLocals = composer.m()
                val topModifier = g0.a_2.d(composer, base)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, topPolicy)
                U.d_2.T(setLocals, composer, topLocals)
                if (composer.O || composer.K() != topHash) {
                    composebridge.Outlines.w(topHash, composer, topHash, setHash)
                }
                U.d_2.T(setModifier, composer, topModifier)
                val rowScope = z.W_2.a
                composer.T(-1523846503)
                for (key in topRow) {
                    // keyButton takes onClipToPrompt before onKey and onInput, unlike this
                    // function's own parameter order. Keep the two in step.
                    keyButton(ctrlActive, altActive, onCtrlToggle, onAltToggle, onClipToPrompt, onKey, onInput, key as String,
                        rowScope.a(base, true), composer)
                }
                composer.p(false)
                composer.p(true)
                val bottomPolicy = z.U_2.a(z.n_2.a, rowAlignment, composer, 0)
                val bottomHash = composer.P
                val bottomLocals = composer.m()
                val bottomModifier = g0.a_2.d(composer, base)
                val bottomFactory = E0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(bottomFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(E0.i_2.e, composer, bottomPolicy)
                U.d_2.T(E0.i_2.d, composer, bottomLocals)
                val setBottomHash = E0.i_2.f
                if (composer.O || composer.K() != bottomHash) {
                    composebridge.Outlines.w(bottomHash, composer, bottomHash, setBottomHash)
                }
                U.d_2.T(E0.i_2.c, composer, bottomModifier)
                composer.T(-1523844519)
                for (key in bottomRow) {
                    keyButton(ctrlActive, altActive, onCtrlToggle, onAltToggle, onClipToPrompt, onKey, onInput, key as String,
                        rowScope.a(base, true), composer)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = KeyboardBarRecompose(ctrlActive, altActive, onCtrlToggle, onAltToggle, onKey, onInput, onClipToPrompt, changed)
            }
        }

        /** A single key of the keyboard bar; CTRL and ALT are highlighted while active. */
        @JvmStatic
        fun keyButton(
            ctrlActive: Boolean, altActive: Boolean, onCtrlToggle: F6.a_2, onAltToggle: F6.a_2, onClipToPrompt: F6.a_2,
            onKey: F6.k_2, onInput: F6.k_2, key: String, modifier: q_2, composer: p_2
        ) {
            var label = key
            composer.T(1946293798)
            // Only CTRL and ALT can be highlighted, each by its own flag. Every other key ignores
            // both flags.
            val highlighted = key == "CTRL" && ctrlActive || key == "ALT" && altActive
            // UP, DOWN, LEFT and RIGHT show a glyph instead of their name, and PGUP and PGDN are
            // shortened to mixed case. The raw key, not the label, is what KeyClickHandler
            // receives.
            when (key) {
                "UP" -> label = "\u25b2"
                "DOWN" -> label = "\u25bc"
                "LEFT" -> label = "\u25c0"
                "PGDN" -> label = "PgDn"
                "PGUP" -> label = "PgUp"
                "RIGHT" -> label = "\u25b6"
            }
            val shaped = a.a_2.r(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 40f), 2f),
                F.e_2.b(8f))
            composer.T(1415057601)
            val background = if (highlighted) n0.u_2.b(0.3f, Palette.accent) else (composer.k(W_2.a) as U_2).G
            composer.p(false)
            val filled = androidx.compose.foundation.a_2.b(shaped, background, K_2.a_3)
            composer.T(1415061720)
            // KeyClickHandler captures the key and all five callbacks. Each of them must take part
            // in this check, or a click would reach an old callback.
            val invalid = composer.f(key) or composer.f(onCtrlToggle) or composer.f(onAltToggle) or composer.f(onClipToPrompt) or
                composer.f(onKey) or composer.f(onInput)
            var clickSlot = composer.K()
            if (invalid || clickSlot == U.l_2.a) {
                val handler = KeyClickHandler(key, onCtrlToggle, onAltToggle, onClipToPrompt, onKey, onInput)
                composer.d0(handler)
                clickSlot = handler
            }
            val onClick = clickSlot as F6.a_2
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.e(filled, false, null, onClick, 7)
            val boxPolicy = r_2.e(g0.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = g0.a_2.d(composer, clickable)
            val nodeFactory = E0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            U.d_2.T(E0.i_2.e, composer, boxPolicy)
            U.d_2.T(E0.i_2.d, composer, boxLocals)
            val setHash = E0.i_2.f
            if (composer.O || composer.K() != boxHash) {
                composebridge.Outlines.w(boxHash, composer, boxHash, setHash)
            }
            U.d_2.T(E0.i_2.c, composer, boxModifier)
            if (key.equals("KB")) {
                composer.T(1780919708)
                // The keyboard icon path is built on first use and stored in M8.h_2.f. Later calls
                // reuse it.
                var icon = M8.h_2.f
                if (icon == null) {
                    val builder = t0.d_2("Outlined.Keyboard", false)
                    val fillType = B_2.a
                    val fill = S_2(n0.u_2.b)
                    val path = Q0_2(6, false)
                    path.m(20.0f, 7.0f)
                    path.t(10.0f)
                    path.k(4.0f, 17.0f)
                    path.k(4.0f, 7.0f)
                    path.j(16.0f)
                    path.n(0.0f, -2.0f)
                    path.k(4.0f, 5.0f)
                    path.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.k(2.0f, 17.0f)
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.j(16.0f)
                    path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.k(22.0f, 7.0f)
                    path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.f()
                    path.m(11.0f, 8.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(11.0f, 11.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(8.0f, 8.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.k(8.0f, 10.0f)
                    path.f()
                    path.m(8.0f, 11.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.k(8.0f, 13.0f)
                    path.f()
                    path.m(5.0f, 11.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.k(5.0f, 13.0f)
                    path.f()
                    path.m(5.0f, 8.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.k(5.0f, 10.0f)
                    path.f()
                    path.m(8.0f, 14.0f)
                    path.j(8.0f)
                    path.t(2.0f)
                    path.k(8.0f, 16.0f)
                    path.f()
                    path.m(14.0f, 11.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(14.0f, 8.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(17.0f, 11.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    path.m(17.0f, 8.0f)
                    path.j(2.0f)
                    path.t(2.0f)
                    path.j(-2.0f)
                    path.f()
                    t0.d_2.a(builder, path.a, fill)
                    icon = builder.b()
                    M8.h_2.f = icon
                }
                T0_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(g0.n_2.a, 18f), 0L, composer, 432, 8)
                composer.p(false)
            } else {
                composer.T(-625984600)
                val family = S0.r_2.c
                val weight = S0.k_2.e
                val labelStyle = (composer.k(k4.a) as Q.j4).n
                composer.T(1780926946)
                val textColor = if (highlighted) Palette.accent else (composer.k(W_2.a) as U_2).q
                composer.p(false)
                c4.b(label, null, textColor, 0L, null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    196608, 0, 65434)
                composer.p(false)
            }
            composer.p(true)
            composer.p(false)
        }

        /** Bottom sheet listing the saved snippets; a chosen snippet opens the variables dialog. */
        @JvmStatic
        fun snippetPicker(onDismiss: F6.a_2, onPick: F6.o_2, composer: p_2, changed: Int) {
            composer.V(-2071832460)
            val dirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.h(onPick)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.B()) {
                composer.O()
            } else {
                val snippets = U.d_2.u((composer.k(AppLocals.LocalApp) as AppContainer).database.snippetDao().observeAll(), r6.v_2.a,
                    null, composer, 48, 2)
                composer.T(604366431)
                var pendingSlot = composer.K()
                val empty = U.l_2.a
                if (pendingSlot == empty) {
                    pendingSlot = U.d_2.M(null, Q_2.f)
                    composer.d0(pendingSlot)
                }
                val pending = pendingSlot as X_2
                composer.p(false)
                F1_2.a(onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    c0.f_2.b(1444439031, PanelContent(snippets, onPick, pending), composer), composer, dirtyAll and 0xe, 384, 4094)
                // While pending holds a pair, with a Snippet first and a Boolean second, the
                // variables dialog stays open on top of the sheet.
                val chosen = pending.value as q6.k_2?
                if (chosen != null) {
                    val snippet = chosen.a as Snippet
                    val runImmediately = chosen.b as Boolean
                    composer.T(1239412630)
                    var closeSlot = composer.K()
                    if (closeSlot == empty) {
                        closeSlot = StateSetters(pending, 6)
                        composer.d0(closeSlot)
                    }
                    val onClose = closeSlot as F6.a_2
                    composer.p(false)
                    composer.T(1239413308)
                    // Bits 0x70 equal to 32 mean the onPick field already reported a change in
                    // dirtyAll, so the check is not repeated for it. The handler captures onPick,
                    // snippet, runImmediately and pending, and is rebuilt when any of the first
                    // three changes.
                    val doneInvalid = ((dirtyAll and 0x70) == 32) or composer.f(snippet) or composer.g(runImmediately)
                    var doneSlot = composer.K()
                    if (doneInvalid || doneSlot == empty) {
                        doneSlot = SnippetDoneHandler(onPick, snippet, runImmediately, pending)
                        composer.d0(doneSlot)
                    }
                    val onDone = doneSlot as F6.k_2
                    composer.p(false)
                    // 48 sets both bits of the onClose field because its slot is created once and
                    // never changes.
                    snippetVariablesDialog(snippet, onClose, onDone, composer, 48)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SnippetPickerRecompose(changed, 3, onDismiss, onPick)
            }
        }

        /** Terminal screen of a session: top bar with session tabs, menus and the terminal content. */
        @JvmStatic
        fun terminalScreen(sessionId: String, composer: p_2, changed: Int) {
            composer.V(374647926)
            // The body runs unless the sessionId field, masked by 3, is 2 and B() holds.
            if (((if ((changed and 6) == 0) (if (composer.f(sessionId)) 4 else 2) or changed else changed) and 3) != 2 || !composer.B()) {
                val container = composer.k(AppLocals.LocalApp) as AppContainer
                val navController = composer.k(AppLocals.LocalNavController) as O1.F_2
                val context = composer.k(LocalContext) as Context
                val scopeSlot = composer.K()
                val empty = U.l_2.a
                val coroutineScope = ((if (scopeSlot == empty) com.anthropic.services.async.h_2.g(U.d_2.z(composer), composer) else scopeSlot) as w_2).a
                val sessionsState = U.d_2.v(container.sessionManager.sessions, composer)
                val settingsState = U.d_2.v(container.settingsRepository.settings as T_2, composer)
                composer.T(-1723121889)
                var activeIdSlot = composer.K()
                val policy = Q_2.f
                if (activeIdSlot == empty) {
                    // activeId is seeded from sessionId only when the slot is first created. A
                    // later sessionId leaves it alone, and a tab switch changes it without
                    // changing sessionId.
                    activeIdSlot = U.d_2.M(sessionId, policy)
                    composer.d0(activeIdSlot)
                }
                val activeId = activeIdSlot as X_2
                composer.p(false)
                var match: Any? = null
                for (candidate in sessionsState.value as List<*>) {
                    if ((candidate as TerminalSession).id == activeId.value as String) {
                        match = candidate
                        break
                    }
                }
                // If the stored id matches no session, the screen falls back to e1 of the list.
                // Only when that is also null does it navigate back.
                var activeSession = match as TerminalSession?
                if (activeSession == null) {
                    activeSession = r6.n_2.e1(sessionsState.value as List<*>) as TerminalSession?
                }
                composer.T(-1723117640)
                val unit = q6.A_2.a
                if (activeSession == null) {
                    composer.T(-1723116049)
                    val navChanged = composer.h(navController)
                    var backSlot = composer.K()
                    if (navChanged || backSlot == empty) {
                        backSlot = NavigateBackEffect(navController, null)
                        composer.d0(backSlot)
                    }
                    val goBack = backSlot as F6.n_2
                    composer.p(false)
                    U.d_2.e(goBack, composer, unit)
                    composer.p(false)
                    val scope = composer.t()
                    if (scope != null) {
                        // The early return must record its own TerminalScreenRecompose because the
                        // shared one at the end is not reached. The 5 here differs from the 6
                        // there.
                        scope.d = TerminalScreenRecompose(sessionId, changed, 5)
                    }
                    return
                }
                composer.p(false)
                val screenState = U.d_2.v(activeSession.screen, composer)
                val versionState = U.d_2.v(activeSession.version, composer)
                composer.T(-1723110853)
                var firstPanelSlot = composer.K()
                if (firstPanelSlot == empty) {
                    firstPanelSlot = U.d_2.M(false, policy)
                    composer.d0(firstPanelSlot)
                }
                val firstPanelVisible = firstPanelSlot as X_2
                var secondPanelSlot = O1.K_2.c(composer, false, -1723109253)
                if (secondPanelSlot == empty) {
                    secondPanelSlot = U.d_2.M(false, policy)
                    composer.d0(secondPanelSlot)
                }
                val secondPanelVisible = secondPanelSlot as X_2
                var selectionSlot = O1.K_2.c(composer, false, -1723107453)
                if (selectionSlot == empty) {
                    selectionSlot = U.d_2.M(null, policy)
                    composer.d0(selectionSlot)
                }
                val contentSelection = selectionSlot as X_2
                var snippetsSlot = O1.K_2.c(composer, false, -1723105317)
                if (snippetsSlot == empty) {
                    snippetsSlot = U.d_2.M(false, policy)
                    composer.d0(snippetsSlot)
                }
                val showSnippets = snippetsSlot as X_2
                var menuSlot = O1.K_2.c(composer, false, -1723103685)
                if (menuSlot == empty) {
                    menuSlot = U.d_2.M(false, policy)
                    composer.d0(menuSlot)
                }
                val showMenu = menuSlot as X_2
                var dialogSlot = O1.K_2.c(composer, false, -1723102053)
                if (dialogSlot == empty) {
                    dialogSlot = U.d_2.M(false, policy)
                    composer.d0(dialogSlot)
                }
                val showDialog = dialogSlot as X_2
                var secondMenuSlot = O1.K_2.c(composer, false, -1723100261)
                if (secondMenuSlot == empty) {
                    secondMenuSlot = U.d_2.M(false, policy)
                    composer.d0(secondMenuSlot)
                }
                val showSecondMenu = secondMenuSlot as X_2
                composer.p(false)
                val themeName = (settingsState.value as AppSettings).terminalTheme
                var themeMatch: Any? = null
                for (candidate in TerminalTheme.all) {
                    if ((candidate as TerminalTheme).name.equals(themeName)) {
                        themeMatch = candidate
                        break
                    }
                }
                // An unknown theme name falls back to U0 of TerminalTheme.all.
                var terminalTheme = themeMatch as TerminalTheme?
                if (terminalTheme == null) {
                    terminalTheme = r6.n_2.U0(TerminalTheme.all) as TerminalTheme
                }
                composer.T(-1723096663)
                var overlaySlot = composer.K()
                if (overlaySlot == empty) {
                    val created = U.d_2.M(null, policy)
                    composer.d0(created)
                    overlaySlot = created
                }
                val overlay = overlaySlot as X_2
                composer.p(false)
                val activeIdValue = activeId.value as String
                composer.T(-1723094108)
                val containerChanged = composer.h(container)
                var switchSlot = composer.K()
                if (containerChanged || switchSlot == empty) {
                    switchSlot = ActiveSessionEffect(container, activeId, null)
                    composer.d0(switchSlot)
                }
                val onActiveChange = switchSlot as F6.n_2
                composer.p(false)
                U.d_2.e(onActiveChange, composer, activeIdValue)
                // The version comes from the active session's version flow. OverlayResetEffect is
                // keyed on it, and its slot is created once and reused.
                val version = (versionState.value as Number).toLong()
                composer.T(-1723091779)
                var resetSlot = composer.K()
                if (resetSlot == empty) {
                    resetSlot = OverlayResetEffect(overlay, null)
                    composer.d0(resetSlot)
                }
                val onVersionChange = resetSlot as F6.n_2
                composer.p(false)
                U.d_2.e(onVersionChange, composer, version)
                composer.T(-1723089720)
                var disposeSlot = composer.K()
                if (disposeSlot == empty) {
                    disposeSlot = StateDisposers(overlay, 11)
                    composer.d0(disposeSlot)
                }
                val onDispose = disposeSlot as F6.k_2
                composer.p(false)
                U.d_2.c(unit, onDispose, composer)
                val base = g0.n_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val themeBackground = K_2.c(terminalTheme.background)
                val rectangle = K_2.a_3
                val rootModifier = z.f_2.d(z.f_2.f(g0.a_2.b(androidx.compose.foundation.a_2.b(fillMaxSize, themeBackground, rectangle),
                    f0_2(3, 2))))
                val columnPolicy = u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = g0.a_2.d(composer, rootModifier)
                val nodeFactory = E0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                U.d_2.T(setLocals, composer, columnLocals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != columnHash) {
                    composebridge.Outlines.w(columnHash, composer, columnHash, setHash)
                }
                val setModifier = E0.i_2.c
                U.d_2.T(setModifier, composer, columnModifier)
                val topBarBackground = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.a, (composer.k(W_2.a) as U_2).I, rectangle), 0.0f, 0.0f, 4f, 0.0f, 11)
                val centerVertically = g0.b_2.l
                val topBarPolicy = z.U_2.a(z.n_2.a, centerVertically, composer, 48)
                val topBarHash = composer.P
                val topBarLocals = composer.m()
                val topBarModifier = g0.a_2.d(composer, topBarBackground)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, topBarPolicy)
                U.d_2.T(setLocals, composer, topBarLocals)
                if (composer.O || composer.K() != topBarHash) {
                    composebridge.Outlines.w(topBarHash, composer, topBarHash, setHash)
                }
                U.d_2.T(setModifier, composer, topBarModifier)
                val rowScope = z.W_2.a
                composer.T(-1410359571)
                val navChanged = composer.h(navController)
                var backSlot = composer.K()
                if (navChanged || backSlot == empty) {
                    backSlot = NavigationActions(navController, 26)
                    composer.d0(backSlot)
                }
                val onBack = backSlot as F6.a_2
                composer.p(false)
                d1_2.e(onBack, null, false, null, null, TerminalButtonIcons.back, composer, 196608, 30)
                val tabsModifier = rowScope.a(base, true)
                val tabSpacing = z.n_2.g(6f)
                composer.T(-1410351811)
                val tabsInvalid = composer.f(sessionsState) or composer.h(activeSession) or composer.h(container)
                var tabsSlot = composer.K()
                if (tabsInvalid || tabsSlot == empty) {
                    tabsSlot = SessionTabsContent(sessionsState, activeSession, activeId, container)
                    composer.d0(tabsSlot)
                }
                val tabsContent = tabsSlot as F6.k_2
                composer.p(false)
                d_2.c(tabsModifier, null, null, false, tabSpacing, null, null, false, tabsContent, composer, 24576, 238)
                composer.T(-1410301906)
                var openSnippetsSlot = composer.K()
                if (openSnippetsSlot == empty) {
                    openSnippetsSlot = StateSetters(showSnippets, 8)
                    composer.d0(openSnippetsSlot)
                }
                val onOpenSnippets = openSnippetsSlot as F6.a_2
                composer.p(false)
                d1_2.e(onOpenSnippets, null, false, null, null, TerminalButtonIcons.snippets, composer, 196614, 30)
                val menuBoxPolicy = r_2.e(g0.b_2.a, false)
                val menuBoxHash = composer.P
                val menuBoxLocals = composer.m()
                val menuBoxModifier = g0.a_2.d(composer, base)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, menuBoxPolicy)
                U.d_2.T(setLocals, composer, menuBoxLocals)
                if (composer.O || composer.K() != menuBoxHash) {
                    composebridge.Outlines.w(menuBoxHash, composer, menuBoxHash, setHash)
                }
                U.d_2.T(setModifier, composer, menuBoxModifier)
                composer.T(-208438715)
                var openMenuSlot = composer.K()
                if (openMenuSlot == empty) {
                    openMenuSlot = StateSetters(showMenu, 9)
                    composer.d0(openMenuSlot)
                }
                val onOpenMenu = openMenuSlot as F6.a_2
                composer.p(false)
                d1_2.e(onOpenMenu, null, false, null, null, TerminalButtonIcons.menu, composer, 196614, 30)
                val menuExpanded = showMenu.value as Boolean
                composer.T(-208435770)
                var closeMenuSlot = composer.K()
                if (closeMenuSlot == empty) {
                    closeMenuSlot = StateSetters(showMenu, 10)
                    composer.d0(closeMenuSlot)
                }
                val onCloseMenu = closeMenuSlot as F6.a_2
                composer.p(false)
                Q.o_2.a(menuExpanded, onCloseMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    c0.f_2.b(-1318863685, TerminalMenuContent(context, activeSession, navController, coroutineScope, container,
                        settingsState, showMenu, overlay, showSecondMenu, showDialog), composer), composer, 48, 48)
                val secondMenuExpanded = showSecondMenu.value as Boolean
                composer.T(-208354389)
                var closeSecondMenuSlot = composer.K()
                if (closeSecondMenuSlot == empty) {
                    closeSecondMenuSlot = StateSetters(showSecondMenu, 11)
                    composer.d0(closeSecondMenuSlot)
                }
                val onCloseSecondMenu = closeSecondMenuSlot as F6.a_2
                composer.p(false)
                Q.o_2.a(secondMenuExpanded, onCloseSecondMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    c0.f_2.b(-1616380046, PanelContent(coroutineScope, container, showSecondMenu, 7), composer), composer, 48, 48)
                composer.p(true)
                composer.p(true)
                // The terminal content is composed with Z0.k_2.Ltr provided for z0_2.l, the local
                // that lazyList reads as the layout direction. The content therefore keeps
                // left-to-right order in a right-to-left locale.
                U.d_2.a(z0_2.l.a(Z0.k_2.Ltr),
                    c0.f_2.b(699509548, TerminalContent(activeSession, settingsState, terminalTheme, coroutineScope, container, overlay,
                        contentSelection, firstPanelVisible, secondPanelVisible, context, navController, screenState), composer),
                    composer, 56)
                composer.p(true)
                composer.T(-1722774157)
                if (showSnippets.value as Boolean) {
                    composer.T(-1722772847)
                    var closeSnippetsSlot = composer.K()
                    if (closeSnippetsSlot == empty) {
                        closeSnippetsSlot = StateSetters(showSnippets, 5)
                        composer.d0(closeSnippetsSlot)
                    }
                    val onCloseSnippets = closeSnippetsSlot as F6.a_2
                    composer.p(false)
                    composer.T(-1722771832)
                    val pickInvalid = composer.h(coroutineScope) or composer.h(container) or composer.h(activeSession)
                    var pickSlot = composer.K()
                    if (pickInvalid || pickSlot == empty) {
                        pickSlot = SnippetPickHandler(coroutineScope, activeSession, showSnippets, container)
                        composer.d0(pickSlot)
                    }
                    val onPick = pickSlot as F6.o_2
                    composer.p(false)
                    snippetPicker(onCloseSnippets, onPick, composer, 6)
                }
                composer.p(false)
                if (showDialog.value as Boolean) {
                    composer.T(-1722764215)
                    var closeDialogSlot = composer.K()
                    if (closeDialogSlot == empty) {
                        closeDialogSlot = StateSetters(showDialog, 7)
                        composer.d0(closeDialogSlot)
                    }
                    val onCloseDialog = closeDialogSlot as F6.a_2
                    composer.p(false)
                    M6.H_2.c("terminal", onCloseDialog, composer, 54)
                }
            } else {
                composer.O()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = TerminalScreenRecompose(sessionId, changed, 6)
            }
        }

        @JvmStatic
        fun setFlag(state: X_2, value: Boolean) {
            state.value = value
        }

        /** Dialog to fill in a snippet's variables, prefilled with their defaults. */
        @JvmStatic
        fun snippetVariablesDialog(snippet: Snippet, onDismiss: F6.a_2, onDone: F6.k_2, composer: p_2, changed: Int) {
            composer.V(655272754)
            var dirty = if ((changed and 6) == 0) (if (composer.f(snippet)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onDone)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                composer.T(480104851)
                // The values are keyed on snippet.id only. A new snippet instance with the same id
                // keeps the values already typed, while a different id reseeds them from
                // variables().
                val idChanged = composer.f(snippet.id)
                var valuesSlot = composer.K()
                if (idChanged || valuesSlot == U.l_2.a) {
                    val defaults = e0.t_2<String, String>()
                    valuesSlot = defaults
                    for (pair in snippet.variables() as List<q6.k_2>) {
                        defaults.put(pair.a as String, pair.b as String)
                    }
                    composer.d0(valuesSlot)
                }
                val values = valuesSlot as e0.t_2<String, String>
                composer.p(false)
                d1_2.a(onDismiss, c0.f_2.b(-704892950, DialogContent(onDone, snippet, values, 8), composer), null,
                    c0.f_2.b(242144936, DismissButtonContent(onDismiss, 4), composer), null,
                    c0.f_2.b(1189182822, SnippetTitleContent(snippet, 1), composer),
                    c0.f_2.b(1662701765, SnippetFieldsContent(9, snippet, values), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, ((dirtyAll shr 3) and 0xe) or 0x1b0c30, 0, 16276)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SnippetDialogRecompose(snippet, onDismiss, onDone, changed, 1)
            }
        }

        /** Sparkline of the given points, scaled to a maximum of 100. */
        @JvmStatic
        fun sparkline(points: Y.c_2<Float>, color: Long, modifier: q_2, maxValue: Float, composer: p_2, changed: Int) {
            var resolvedMax = maxValue
            composer.V(745011236)
            var dirty = if ((changed and 6) == 0) (if (composer.h(points)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            // Both bits of the maxValue field (0xc00) are always set, so maxValue never decides
            // the skip. The drawer is always given 100.
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty) or 0xc00
            if ((dirtyAll and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                composer.T(-1638838364)
                val drawInvalid = composer.h(points) or ((dirtyAll and 0x1c00) == 2048) or ((dirtyAll and 0x70) == 32)
                var drawSlot = composer.K()
                if (drawInvalid || drawSlot == U.l_2.a) {
                    drawSlot = SparklineDrawer(points, color, 100.0f)
                    composer.d0(drawSlot)
                }
                val onDraw = drawSlot as F6.k_2
                composer.p(false)
                // The modifier field (bits 7–9) shifted right by 6 becomes field 0 of the canvas
                // call.
                t1.b_2.a(modifier, onDraw, composer, (dirtyAll shr 6) and 0xe)
                resolvedMax = 100.0f
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SparklineRecompose(points, color, modifier, resolvedMax, changed)
            }
        }

        /** Circular gauge with the animated percentage, a label below it and a caption. */
        @JvmStatic
        fun gauge(percent: Float, label: String, caption: String, color: Long, modifier: q_2, size: Float, composer: p_2, changed: Int) {
            var resolvedSize = size
            composer.V(-2036111950)
            var dirty = if ((changed and 6) == 0) (if (composer.c(percent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(caption)) 256 else 128)
            }
            // Both bits of fields 4 and 5 (modifier and size) are forced on with 0x36000. The skip
            // test then depends only on percent, label, caption and color, since bit 16 is always
            // set.
            val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composer.e(color)) 2048 else 1024) else dirty) or 0x36000
            val resolvedModifier: q_2
            if ((dirtyAll and 0x12493) == 74898 && composer.B()) {
                composer.O()
                resolvedModifier = modifier
            } else {
                val base = g0.n_2.a
                resolvedSize = 96f
                val animated = t.g_2.b(l2.e_2.l(percent, 0.0f, 100.0f), t.d_2.r(700, 0, null, 6), "gauge", composer, 3120, 20)
                val colors = W_2.a
                val track = (composer.k(colors) as U_2).r
                val fill: Long
                // The colour thresholds use the raw percent, not the animated value, so the colour
                // switches at once while the arc is still animating. 89.9 gives warning, 90 gives
                // critical, 74.9 keeps color, and NaN fails both tests and keeps color.
                if (percent >= 90.0f) {
                    composer.T(1887258127)
                    fill = (composer.k(StatusColorLocal.LocalStatusColors) as StatusColors).critical
                    composer.p(false)
                } else if (percent >= 75.0f) {
                    composer.T(1887259631)
                    fill = (composer.k(StatusColorLocal.LocalStatusColors) as StatusColors).warning
                    composer.p(false)
                } else {
                    composer.T(1887260304)
                    composer.p(false)
                    fill = color
                }
                val centerAlignment = g0.b_2.p
                val columnArrangement = z.n_2.c
                val columnPolicy = u_2.a(columnArrangement, centerAlignment, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = g0.a_2.d(composer, base)
                val nodeFactory = E0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                U.d_2.T(setLocals, composer, columnLocals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != columnHash) {
                    composebridge.Outlines.w(columnHash, composer, columnHash, setHash)
                }
                val setModifier = E0.i_2.c
                U.d_2.T(setModifier, composer, columnModifier)
                val boxSize = androidx.compose.foundation.layout.c_2.j(base, resolvedSize)
                val boxPolicy = r_2.e(g0.b_2.e, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = g0.a_2.d(composer, boxSize)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, boxPolicy)
                U.d_2.T(setLocals, composer, boxLocals)
                if (composer.O || composer.K() != boxHash) {
                    composebridge.Outlines.w(boxHash, composer, boxHash, setHash)
                }
                U.d_2.T(setModifier, composer, boxModifier)
                val canvasSize = androidx.compose.foundation.layout.c_2.j(base, resolvedSize)
                composer.T(-1303775722)
                val drawInvalid = composer.e(track) or composer.e(fill) or composer.f(animated)
                var drawSlot = composer.K()
                if (drawInvalid || drawSlot == U.l_2.a) {
                    drawSlot = ProgressDrawer(track, fill, animated, 0)
                    composer.d0(drawSlot)
                }
                val onDraw = drawSlot as F6.k_2
                composer.p(false)
                t1.b_2.a(canvasSize, onDraw, composer, 0)
                val innerPolicy = u_2.a(columnArrangement, centerAlignment, composer, 48)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerModifier = g0.a_2.d(composer, base)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, innerPolicy)
                U.d_2.T(setLocals, composer, innerLocals)
                if (composer.O || composer.K() != innerHash) {
                    composebridge.Outlines.w(innerHash, composer, innerHash, setHash)
                }
                U.d_2.T(setModifier, composer, innerModifier)
                // Locale.US keeps ASCII digits on every device locale. The value is rounded to a
                // whole number, so 42.6 shows as "43%".
                val percentText = String.format(Locale.US, "%.0f%%", (animated.value as Number).toFloat())
                val typography = k4.a
                val titleStyle = (composer.k(typography) as Q.j4).g
                c4.b(percentText, null, 0L, 0L, null, S0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196608, 0, 65502)
                val labelStyle = (composer.k(typography) as Q.j4).o
                // Shifting right by 3 moves the label field (bits 4–6) to field 0 of the text
                // call. A label field of 32 arrives there as 4.
                c4.b(label, null, (composer.k(colors) as U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, (dirtyAll shr 3) and 0xe, 0, 65530)
                composer.p(true)
                composer.p(true)
                val captionStyle = (composer.k(typography) as Q.j4).o
                c4.b(caption, null, (composer.k(colors) as U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    captionStyle, composer, (dirtyAll shr 6) and 0xe, 3072, 57338)
                composer.p(true)
                resolvedModifier = base
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = GaugeRecompose(percent, label, caption, color, resolvedModifier, resolvedSize, changed)
            }
        }

        /** Horizontal bar of the animated percentage; the fill turns to the warning or critical colour at 75 and 90. */
        @JvmStatic
        fun usageBar(percent: Float, modifier: q_2, color: Long, composer: p_2, changed: Int, defaults: Int) {
            var barColor = color
            composer.V(-854031049)
            var dirty = if ((changed and 6) == 0) (if (composer.c(percent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // When bit 4 of defaults marks color as defaulted, the field is set to 128 without
                // checking the argument. The value is replaced by the theme colour below.
                val colorBits = if ((defaults and 4) == 0 && composer.e(barColor)) 256 else 128
                dirty = dirty or colorBits
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                composer.Q()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.O()
                } else if ((defaults and 4) != 0) {
                    barColor = (composer.k(W_2.a) as U_2).a
                }
                composer.q()
                val animated = t.g_2.b(l2.e_2.l(percent, 0.0f, 100.0f), t.d_2.r(600, 0, null, 6), "bar", composer, 3120, 20)
                val track = (composer.k(W_2.a) as U_2).r
                val fill: Long
                // These thresholds match gauge: 90 and above is critical, 75 and above is warning,
                // and anything else, including NaN, keeps barColor.
                if (percent >= 90.0f) {
                    composer.T(-2125097596)
                    fill = (composer.k(StatusColorLocal.LocalStatusColors) as StatusColors).critical
                    composer.p(false)
                } else if (percent >= 75.0f) {
                    composer.T(-2125096156)
                    fill = (composer.k(StatusColorLocal.LocalStatusColors) as StatusColors).warning
                    composer.p(false)
                } else {
                    composer.T(-2125095483)
                    composer.p(false)
                    fill = barColor
                }
                val barModifier = androidx.compose.foundation.layout.c_2.d(modifier, 8f)
                composer.T(-2125093765)
                val drawInvalid = composer.e(track) or composer.e(fill) or composer.f(animated)
                var drawSlot = composer.K()
                if (drawInvalid || drawSlot == U.l_2.a) {
                    drawSlot = ProgressDrawer(track, fill, animated, 1)
                    composer.d0(drawSlot)
                }
                val onDraw = drawSlot as F6.k_2
                composer.p(false)
                t1.b_2.a(barModifier, onDraw, composer, 0)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = UsageBarRecompose(percent, modifier, barColor, changed, defaults)
            }
        }

        /**
         * Line chart of several series with axis labels, a legend with the value at the touched point
         * and, when timestamps are given, the time of that point.
         */
        @JvmStatic
        fun lineChart(
            series: List<*>, modifier: q_2?, height: Float, maxValue: Float?, formatter: F6.k_2, timestamps: List<*>?,
            showLabels: Boolean, composer: p_2, changed: Int, defaults: Int
        ) {
            var resolvedHeight = height
            var resolvedShowLabels = showLabels
            composer.V(-1339128973)
            val dirty = if ((changed and 6) == 0) (if (composer.h(series)) 4 else 2) or changed else changed
            // Both bits of the modifier field (0x30) are always set, and 0x180000 below does the
            // same for showLabels. The skip test therefore depends only on series, height,
            // maxValue, formatter and timestamps.
            var dirtyAll = dirty or 0x30
            // Bit n of defaults marks parameter n as defaulted: 4 is height, 8 is maxValue and
            // 0x20 is timestamps. A defaulted height becomes 170, and a defaulted maxValue or
            // timestamps becomes null.
            val heightDefault = defaults and 4
            if (heightDefault != 0) {
                dirtyAll = dirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirtyAll = dirtyAll or (if (composer.c(height)) 256 else 128)
            }
            val maxDefault = defaults and 8
            var resolvedMax = maxValue
            if (maxDefault != 0) {
                dirtyAll = dirtyAll or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(maxValue)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(formatter)) 16384 else 8192)
            }
            val timestampsDefault = defaults and 0x20
            var resolvedTimestamps = timestamps
            if (timestampsDefault != 0) {
                dirtyAll = dirtyAll or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(timestamps)) 131072 else 65536)
            }
            val dirtyFinal = dirtyAll or 0x180000
            val resolvedModifier: q_2?
            if ((0x92493 and dirtyFinal) == 599186 && composer.B()) {
                composer.O()
                resolvedModifier = modifier
            } else {
                val base = g0.n_2.a
                resolvedHeight = if (heightDefault != 0) 170f else resolvedHeight
                if (maxDefault != 0) {
                    resolvedMax = null
                }
                val empty = U.l_2.a
                if (timestampsDefault != 0) {
                    resolvedTimestamps = null
                }
                val colors = W_2.a
                val gridColor = (composer.k(colors) as U_2).B
                val labelColor = (composer.k(colors) as U_2).s
                composer.T(-740678491)
                var selectionSlot = composer.K()
                val policy = Q_2.f
                if (selectionSlot == empty) {
                    selectionSlot = U.d_2.M(null, policy)
                    composer.d0(selectionSlot)
                }
                val selection = selectionSlot as X_2
                var widthSlot = O1.K_2.c(composer, false, -740676549)
                if (widthSlot == empty) {
                    widthSlot = U.d_2.M(1.0f, policy)
                    // The width state starts at 1.0 rather than 0, so width / lastIndex is
                    // non-zero before any other width is stored.
                    composer.d0(widthSlot)
                }
                val widthState = widthSlot as X_2
                composer.p(false)
                val seriesIterator = series.iterator()
                var longest: Int? = null
                if (seriesIterator.hasNext()) {
                    var best = (seriesIterator.next() as ChartSeries).values.size
                    while (seriesIterator.hasNext()) {
                        val size = (seriesIterator.next() as ChartSeries).values.size
                        if (best.compareTo(size) < 0) {
                            best = size
                        }
                    }
                    longest = best
                }
                // pointCount is the size of the longest series, and 0 when series is empty.
                // Shorter series are aligned to its end below.
                val pointCount = longest ?: 0
                val top: Float
                // A given maxValue is used as is, with no lower bound of 1.
                if (resolvedMax != null) {
                    top = resolvedMax
                } else {
                    val allValues = ArrayList<Float>()
                    val valuesIterator = series.iterator()
                    while (valuesIterator.hasNext()) {
                        r6.t_2.F0((valuesIterator.next() as ChartSeries).values, allValues)
                    }
                    val highest: Float? = r6.n_2.g1(allValues)
                    // The largest value is scaled up by 15% to leave headroom above the highest
                    // point. For example, 80 gives 92. With no value at all the factor applies to
                    // 1.0 and gives 1.15. The result never drops below 1, so values up to about
                    // 0.87 and all negative data give a top of 1.
                    top = Math.max(1.0f, (highest ?: 1.0f) * 1.15f)
                }
                val columnPolicy = u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = g0.a_2.d(composer, base)
                val nodeFactory = E0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                U.d_2.T(setLocals, composer, columnLocals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != columnHash) {
                    composebridge.Outlines.w(columnHash, composer, columnHash, setHash)
                }
                val setModifier = E0.i_2.c
                U.d_2.T(setModifier, composer, columnModifier)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val chartBoxSize = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, resolvedHeight)
                val topStart = g0.b_2.a
                val chartBoxPolicy = r_2.e(topStart, false)
                val chartBoxHash = composer.P
                val chartBoxLocals = composer.m()
                val chartBoxModifier = g0.a_2.d(composer, chartBoxSize)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, chartBoxPolicy)
                U.d_2.T(setLocals, composer, chartBoxLocals)
                if (composer.O || composer.K() != chartBoxHash) {
                    composebridge.Outlines.w(chartBoxHash, composer, chartBoxHash, setHash)
                }
                U.d_2.T(setModifier, composer, chartBoxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val canvasSize = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, resolvedHeight)
                composer.T(-1447427156)
                var sizeSlot = composer.K()
                if (sizeSlot == empty) {
                    sizeSlot = SizeCallbacks(widthState, 2)
                    composer.d0(sizeSlot)
                }
                val onSizeChanged = sizeSlot as F6.k_2
                composer.p(false)
                val measured = androidx.compose.ui.layout.a_2.e(canvasSize, onSizeChanged)
                composer.T(-1447424071)
                var tapSlot = composer.K()
                if (tapSlot == empty) {
                    tapSlot = ChartTapHandler(selection, null)
                    composer.d0(tapSlot)
                }
                val onTap = tapSlot as F6.n_2
                composer.p(false)
                val tappable = y0.w_2.a(measured, pointCount, onTap)
                composer.T(-1447412882)
                var dragSlot = composer.K()
                if (dragSlot == empty) {
                    dragSlot = ChartDragHandler(selection, null)
                    composer.d0(dragSlot)
                }
                val onDrag = dragSlot as F6.n_2
                composer.p(false)
                val draggable = y0.w_2.a(tappable, pointCount, onDrag)
                composer.T(-1447407671)
                val drawInvalid = composer.e(gridColor) or composer.d(pointCount) or composer.h(series) or composer.c(top) or
                    ((dirtyFinal and 0x380000) == 1048576) or composer.e(labelColor)
                var drawSlot = composer.K()
                resolvedShowLabels = true
                var selectedIndex: Int? = null
                if (drawInvalid || drawSlot == empty) {
                    val drawer = LineChartDrawer(gridColor, pointCount, series, true, top, selection, labelColor)
                    composer.d0(drawer)
                    drawSlot = drawer
                }
                val onDraw = drawSlot as F6.k_2
                composer.p(false)
                t1.b_2.a(draggable, onDraw, composer, 0)
                // The formatter must return a String. Any other result fails this cast.
                val topLabel = formatter.invoke(top) as String
                val typography = k4.a
                val topLabelStyle = (composer.k(typography) as Q.j4).o
                val topLabelModifier = boxScope.a(base, g0.b_2.c)
                resolvedModifier = base
                c4.b(topLabel, topLabelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    topLabelStyle, composer, 0, 0, 65528)
                // The second axis label sits at half of top. For example, top 92 gives 46.
                val middleLabel = formatter.invoke(top / 2) as String
                val middleLabelStyle = (composer.k(typography) as Q.j4).o
                c4.b(middleLabel, boxScope.a(resolvedModifier, g0.b_2.f), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, middleLabelStyle, composer, 0, 0, 65528)
                composer.p(true)
                val dotSize = 8f
                z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(resolvedModifier, dotSize))
                val centerVertically = g0.b_2.l
                val legendPolicy = z.U_2.a(z.n_2.a, centerVertically, composer, 48)
                val legendHash = composer.P
                val legendLocals = composer.m()
                val legendModifier = g0.a_2.d(composer, resolvedModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                U.d_2.T(setMeasurePolicy, composer, legendPolicy)
                U.d_2.T(setLocals, composer, legendLocals)
                if (composer.O || composer.K() != legendHash) {
                    composebridge.Outlines.w(legendHash, composer, legendHash, setHash)
                }
                U.d_2.T(setModifier, composer, legendModifier)
                val rowScope = z.W_2.a
                val touchedX = selection.value as Float?
                if (touchedX != null) {
                    val touched = touchedX.toFloat()
                    val index: Int
                    if (pointCount > 1) {
                        val width = (widthState.value as Number).toFloat()
                        val lastIndex = pointCount - 1
                        // With several points the touch position is divided by the spacing width /
                        // lastIndex. For example, width 300 with 7 points gives a spacing of 50,
                        // so a touch at 130 gives 2.6 before rounding and bounding to
                        // 0..lastIndex. With 0 or 1 points the index is always 0.
                        index = l2.e_2.m(I6.a_2.G0(touched / (width / lastIndex)), 0, lastIndex)
                    } else {
                        index = 0
                    }
                    selectedIndex = index
                }
                composer.T(-1447323072)
                for (entry in series as List<ChartSeries>) {
                    val dotBoxSize = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.j(resolvedModifier, dotSize), 0f)
                    val dotBoxPolicy = r_2.e(topStart, false)
                    val dotBoxHash = composer.P
                    val dotBoxLocals = composer.m()
                    val dotBoxModifier = g0.a_2.d(composer, dotBoxSize)
                    val dotFactory = E0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(dotFactory)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(E0.i_2.e, composer, dotBoxPolicy)
                    U.d_2.T(E0.i_2.d, composer, dotBoxLocals)
                    val setDotHash = E0.i_2.f
                    if (composer.O || composer.K() != dotBoxHash) {
                        composebridge.Outlines.w(dotBoxHash, composer, dotBoxHash, setDotHash)
                    }
                    U.d_2.T(E0.i_2.c, composer, dotBoxModifier)
                    val dotCanvasSize = androidx.compose.foundation.layout.c_2.j(resolvedModifier, dotSize)
                    composer.T(-2060045233)
                    val entryChanged = composer.h(entry)
                    var dotSlot = composer.K()
                    if (entryChanged || dotSlot == empty) {
                        dotSlot = DrawLambdas(entry, 10)
                        composer.d0(dotSlot)
                    }
                    val onDrawDot = dotSlot as F6.k_2
                    composer.p(false)
                    t1.b_2.a(dotCanvasSize, onDrawDot, composer, 6)
                    composer.p(true)
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(resolvedModifier, 5f))
                    val shownValue: Any?
                    if (selectedIndex != null) {
                        val values = entry.values
                        // Series shorter than pointCount end at the same point as the longest one,
                        // so the index is moved back by the difference. With 10 points, a series
                        // of 6 values and selected index 7, the lookup is 7 − 4 = 3. A selection
                        // before that series starts gives a negative index.
                        shownValue = r6.n_2.X0(selectedIndex.toInt() - (pointCount - entry.values.size), values)
                    } else {
                        shownValue = r6.n_2.e1(entry.values)
                    }
                    val value = shownValue as Float?
                    val name = entry.label
                    // When the lookup gives no value, the placeholder string is shown instead of
                    // the formatter's output.
                    val valueText = value?.let { formatter.invoke(it) as String? } ?: "\u2013"
                    val legendText = com.anthropic.services.async.h_2.s(name, "  ", valueText)
                    val legendStyle = (composer.k(k4.a) as Q.j4).n
                    c4.b(legendText, null, (composer.k(W_2.a) as U_2).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, legendStyle, composer, 0, 0, 65530)
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(resolvedModifier, 14f))
                }
                composer.p(false)
                z.f_2.a(composer, rowScope.a(resolvedModifier, true))
                composer.T(-1447304908)
                if (resolvedTimestamps != null && !resolvedTimestamps.isEmpty()) {
                    // The selected index is applied to timestamps unshifted, unlike the per-series
                    // lookup above. With no selection the last index, size − 1, is used.
                    val atSelection = r6.n_2.X0(if (selectedIndex != null) selectedIndex.toInt() else resolvedTimestamps.size - 1,
                        resolvedTimestamps) as Long?
                    val shownTime = atSelection ?: (r6.n_2.d1(resolvedTimestamps) as Number).toLong()
                    // The timestamps are fed to Date, so they are milliseconds. 172800000 ms is 48
                    // hours, so a wider span than that adds the date to the time.
                    val pattern = if ((r6.n_2.d1(resolvedTimestamps) as Number).toLong() - (r6.n_2.U0(resolvedTimestamps) as Number).toLong()
                        > 172800000L) "MMM d HH:mm" else "HH:mm"
                    // With Locale.US, month names are always English abbreviations, whatever the
                    // device language.
                    val timeText = SimpleDateFormat(pattern, Locale.US).format(Date(shownTime))
                    c4.b(timeText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(k4.a) as Q.j4).o, composer, 0, 0, 65530)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = LineChartRecompose(series, resolvedModifier, resolvedHeight, resolvedMax, formatter, resolvedTimestamps,
                    resolvedShowLabels, changed, defaults)
            }
        }
}
