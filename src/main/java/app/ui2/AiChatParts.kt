package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.AppContainer
import app.ai.ApiResult
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

// The pieces of the host-less AI chat page (HostsScreenContent); the chat itself is ChatScreen's.

/** An empty page's icon, title, text and action: app.ui.components.EmptyState. */
@Composable
fun EmptyState(icon: ImageVector, title: String, message: String, action: @Composable () -> Unit) =
    app.ui.components.EmptyState(icon, title, message, action)

/** The AI page's icon (material core set). */
val aiIcon: ImageVector get() = Icons.Filled.Face

/** The free quota is used up: the button to the AI settings, where a provider and key are set. */
@Composable
fun FreeLimitAction(navController: NavHostController) = AiSettingsButton(navController)

/** No provider is configured: the button to the AI settings. */
@Composable
fun NotConfiguredAction(navController: NavHostController) = AiSettingsButton(navController)

@Composable
private fun AiSettingsButton(navController: NavHostController) {
    TextButton(onClick = { navController.navigate("ai_settings") }) { Text(stringResource(R.string.ai_open_settings)) }
}

/** The messages (ChatMessageItem, no host), the running request's progress and its error. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.chatItems(
    container: AppContainer,
    pending: MutableState<Boolean>,
    input: MutableState<String>,
    name: MutableState<String>,
    error: MutableState<String?>,
    context: Context,
    messages: SnapshotStateList<ApiResult>,
    scope: CoroutineScope,
) {
    items(messages) { ChatMessageItem(it, null) }
    if (pending.value) item { CircularProgressIndicator() }
    error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
}

/** Sends the typed prompt as ChatScreen's sendMessage does, with no host. */
@Suppress("UNUSED_PARAMETER")
fun sendPrompt(
    container: AppContainer,
    input: MutableState<String>,
    pending: MutableState<Boolean>,
    name: MutableState<String>,
    error: MutableState<String?>,
    context: Context,
    messages: SnapshotStateList<ApiResult>,
    scope: CoroutineScope,
) = sendMessage(container, pending, input, error, mutableStateOf<Host?>(null), context, messages, scope, input.value)
