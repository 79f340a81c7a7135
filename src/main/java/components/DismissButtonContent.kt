package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import composebridge.fromSource0

/** A dialog's cancel button, under the name and form (onDismiss, 4) the snippet dialog uses. */
class DismissButtonContent(val onDismiss: F6.a_2, val kind: Int) : F6.n_2 by fromSource0({
    TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.prompt_cancel)) }
})
