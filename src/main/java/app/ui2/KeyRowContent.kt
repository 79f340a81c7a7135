/*
 * Shows one SSH key as a row whose overflow menu sends the public key out of the app, either to
 * the system clipboard or through the Android share chooser. The only state it writes is expanded:
 * the button opens and closes the menu, and each menu action closes it first.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fennono.app.data.SshKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One key's row (KeyRowRenderer): its name and type, and a menu ([expanded]) that copies the
 * public key (told in [snackbar] through [messages]) or shares it. The two screen flags are handed
 * on by the renderer; the row changes neither.
 */
@Composable
fun KeyRowContent(
    key: SshKey,
    expanded: MutableState<Boolean>,
    context: Context,
    messages: CoroutineScope,
    snackbar: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") screenExpanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") screenVisible: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight takes all the width left after the button, so the button stays at the row's
        // end.
        Column(Modifier.weight(1f)) {
            // A key with an empty name falls back to its type here, so the title line is never
            // blank.
            Text(key.name.ifEmpty { key.type })
            Text(key.type)
        }
        // Tapping toggles, so a second tap on the button closes the open menu.
        TextButton(onClick = { expanded.value = !expanded.value }) { Text("⋮") }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // The key's name is the clip label. The snackbar runs in the messages scope because
            // showSnackbar suspends until the message is dismissed.
            DropdownMenuItem(text = { Text("Copy") }, onClick = {
                expanded.value = false
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(key.name, key.publicKey))
                messages.launch { snackbar.showSnackbar("Public key copied") }
            })
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an
            // Activity.
            DropdownMenuItem(text = { Text("Share") }, onClick = {
                expanded.value = false
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, key.publicKey)
                context.startActivity(Intent.createChooser(send, key.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            })
        }
    }
}
