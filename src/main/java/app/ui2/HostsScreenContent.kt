/*
 * Lays out the AI chat body in a column that fills the scaffold padding and moves up with the
 * keyboard. Which branch appears depends on mb, the active provider id and
 * container.ai.isConfigured(), and only the last branch shows the message list and input row. The
 * text field edits subUrl directly, and the send button hands subUrl, pendingSub, the message list
 * and the scroll scope to sendPrompt.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.AppContainer
import app.ai.ApiResult
import com.fennono.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the AI chat: an empty state when the free provider is used up or no
 * provider is configured, otherwise the message list with the input row below it.
 */
@Composable
private fun HostsScreenContent(
    pad: PaddingValues,
    container: AppContainer,
    airportUiState: LazyListState,
    airportState: CoroutineScope,
    kd: Context,
    mb: MutableState<Boolean>,
    navController: NavHostController,
    viewModel: SnapshotStateList<ApiResult>,
    pendingSub: MutableState<Boolean>,
    subUrl: MutableState<String>,
    subName: MutableState<String>,
    subError: MutableState<String?>,
) {
    Column(Modifier.padding(pad).fillMaxSize().imePadding()) {
        // The free-provider check comes first, so when mb is false and the active provider id is
        // "free" the exhausted notice wins even if the AI would report itself configured.
        if (!mb.value && container.ai.activeProvider().id == "free") {
            EmptyState(
                aiIcon,
                stringResource(R.string.ai_no_key_title),
                stringResource(R.string.ai_free_exhausted),
            ) { FreeLimitAction(navController) }
        } else if (!container.ai.isConfigured()) {
            // Reached only when the free branch did not apply and the AI reports no usable
            // configuration.
            EmptyState(
                aiIcon,
                stringResource(R.string.ai_no_key_title),
                stringResource(R.string.ai_no_key_msg),
            ) { NotConfiguredAction(navController) }
        } else {
            // weight(1f) gives the list all the height left after the input row, which keeps the
            // row pinned at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = airportUiState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // chatItems receives the same input, pending, error and message-list states that
                // the send button passes to sendPrompt.
                chatItems(container, pendingSub, subUrl, subName, subError, kd, viewModel, airportState)
            }
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // maxLines = 5 lets the field grow to five lines before its text scrolls.
                OutlinedTextField(
                    value = subUrl.value,
                    onValueChange = { subUrl.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.ai_input_hint)) },
                    maxLines = 5,
                    shape = RoundedCornerShape(18.dp),
                )
                // Disabled while the input is empty or whitespace-only, or while pendingSub is
                // true, so another tap cannot start a second send.
                IconButton(
                    onClick = {
                        sendPrompt(container, subUrl, pendingSub, subName, subError, kd, viewModel, airportState)
                    },
                    enabled = !subUrl.value.isBlank() && !pendingSub.value,
                ) {
                    // A null contentDescription gives the icon no accessibility label of its own.
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}
