/*
 * Shows a full-screen editor for a remote file: a top bar with close, the file name and save,
 * above either a progress bar or a text field. The text lives in errorState, where null means not
 * loaded yet, and busyState marks a running save. Save runs SaveHostAction on the given scope,
 * which writes the text over SSH and then clears busyState.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host
import app.ssh.RemoteFile2
import app.ui.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller must put the loaded text into errorState; until then only the progress bar shows and
 * save stays disabled. onTest is both the close action and the callback after a successful save.
 */
@Composable
fun AlertRuleForm(onTest: () -> Unit, form: RemoteFile2, scope: CoroutineScope, model: AppContainer, host: Host, onMessage: (String) -> Unit, errorState: MutableState<String?>, busyState: MutableState<Boolean>) {
    Column(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onTest) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            Text(
                form.name,
                Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
            // Saving is possible once the content is loaded and no save is running
            val canSave = errorState.value != null && !busyState.value
            IconButton(
                onClick = {
                    busyState.value = true
                    scope.launch {
                        // A failure reaches onMessage as described text, and a success calls
                        // onTest.
                        SaveHostAction(model, host, form, onTest, onMessage, errorState, busyState)
                    }
                },
                enabled = canSave
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
        if (errorState.value == null) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            // Keeps the field laid out left to right even under a right-to-left locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                OutlinedTextField(
                    value = errorState.value ?: "",
                    onValueChange = { errorState.value = it },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
