package exec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.components.StatusChip
import com.fennono.app.data.Host

/** A command's output in monospace, under a chip with its exit status (0: success colour, else error colour). */
@Composable
fun RunImpl(output: String, exitCode: Int) {
    val colors = LocalAppColors.current
    Column {
        StatusChip("exit $exitCode", if (exitCode == 0) colors.success else colors.error)
        Text(output, Modifier.padding(top = 6.dp), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
    }
}

/** The selected host's name (nothing while none is selected). */
@Composable
fun ExecItemImpl(state: State<Any?>) {
    val host = state.value as? Host ?: return
    Text(host.displayName(), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}
