/*
 * Composes the terminal screen. The TerminalView is created inside an AndroidView and stored in
 * terminalViewState, which every banner and key handler reads when it is invoked. A top banner
 * appears while textState holds text, and a bottom retry bar appears when the status is a
 * FailedResult or SettingsTokens. After the Box, the extra keys bar is composed when the extraKeys
 * setting is on. flagState and dialogVisibleState are passed both to TerminalViewUpdate and to the
 * key handlers, which copy them onto the view as the ctrl and alt flags.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.alerts.HostAlertsScreen
import app.common.TextAction
import app.di.AppContainer
import app.settings.AppSettings
import app.ssh.TerminalSession
import terminal.TerminalView
import terminal.TerminalTheme
import app.viewmodel.ConnectionStatus
import app.ssh.FailedResult
import app.viewmodel.SettingsTokens
import app.viewmodel.TextCommand
import app.viewmodel.ViewModelCommand
import com.fennono.app.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun ConnectionPanel(
    viewModel: TerminalSession,
    settingsState: MutableState<AppSettings>,
    terminalSession: TerminalTheme,
    coroutineScope: CoroutineScope,
    actions: AppContainer,
    terminalViewState: MutableState<TerminalView?>,
    textState: MutableState<String?>,
    flagState: MutableState<Boolean>,
    dialogVisibleState: MutableState<Boolean>,
    context: Context,
    navController: NavController,
    statusState: MutableState<ConnectionStatus>,
) {
    Box(Modifier.imePadding().fillMaxSize().clipToBounds()) {
        AndroidView(
            factory = remember { { ctx: Context -> TerminalView(ctx).also { terminalViewState.value = it } } },
            modifier = Modifier.fillMaxSize(),
            update = remember(viewModel, settingsState, terminalSession, coroutineScope, actions) {
                TerminalViewUpdate(
                    viewModel, terminalSession, settingsState, coroutineScope, actions,
                    textState, flagState, dialogVisibleState
                )
            },
        )
        // Message banner with its actions at the top of the terminal
        val statusVal = textState.value
        // Nothing is drawn while textState is null.
        statusVal?.let { status ->
            Row(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(horizontal = 6.dp)
            ) {
                // Keyed on status, so the handler always holds the text currently shown.
                val copyHandler = remember(context, status) {
                    TextAction(status, terminalViewState, context, 9)
                }
                TextButton(onClick = copyHandler) {
                    Text(stringResource(R.string.copy))
                }
                val sendHandler = remember(status) { TextCommand(11, terminalViewState, status) }
                TextButton(onClick = sendHandler) {
                    Text(stringResource(R.string.paste))
                }
                val openHandler = remember(navController, viewModel, context, status) {
                    NavigateAction(terminalViewState, navController, viewModel, context, status, 4)
                }
                TextButton(onClick = openHandler) {
                    Text(stringResource(R.string.share))
                }
                // Keyless: the handler holds the state object, not the view, so creating it once
                // is enough.
                val clearHandler = remember { ItemsContent(terminalViewState, 14) }
                TextButton(onClick = clearHandler) {
                    Text(stringResource(R.string.close))
                }
            }
        }
        val lastConnectionState = statusState.value
        // Any other status hides the retry bar entirely.
        if (lastConnectionState is FailedResult || lastConnectionState == SettingsTokens) {
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(12.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(start = 14.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A FailedResult uses its own message. SettingsTokens, or a null message, falls
                // back to the generic connection-failed string.
                val msg = (statusState.value as? FailedResult)?.message
                    ?: stringResource(R.string.connection_failed)
                Text(
                    msg,
                    Modifier.weight(1f),
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Rebuilt only when viewModel changes.
                val retryHandler = remember(viewModel) { ViewModelCommand(viewModel, 1) }
                TextButton(onClick = retryHandler) {
                    Text(stringResource(R.string.retry))
                }
            }
        }
    }

    // The extra keys bar is composed only while extraKeys is set. Its two visibility flags are read from
    // flagState and dialogVisibleState.
    if (settingsState.value.extraKeys) {
        val showActiveAlertsVal = flagState.value
        val showResolvedVal = dialogVisibleState.value
        // These handlers are remembered without keys because they capture MutableState objects and
        // read their values only when called.
        val onActiveAlertsChange = remember { ItemsContent(flagState, 15) }
        val onResolvedChange = remember { ItemsContent(dialogVisibleState, 12) }
        // flagState becomes ctrlDown and dialogVisibleState becomes altDown on each send.
        val onKey = remember { ChartContent(1, terminalViewState, flagState, dialogVisibleState) }
        val onText = remember { ChartContent(2, terminalViewState, flagState, dialogVisibleState) }
        val onViewAction = remember { ItemsContent(terminalViewState, 13) }
        HostAlertsScreen(
            showActiveAlertsVal,
            showResolvedVal,
            onActiveAlertsChange,
            onResolvedChange,
            onKey,
            onText,
            onViewAction,
        )
    }
}
