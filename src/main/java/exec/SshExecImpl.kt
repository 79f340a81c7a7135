package exec

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host

/** The selected host's name (nothing while none is selected). */
@Composable
fun ExecItemImpl(state: State<Any?>) {
    val host = state.value as? Host ?: return
    Text(host.displayName(), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}
