package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fennono.app.R
import com.fennono.app.data.Host
import java.util.Locale

/** The "more help" button's click (kind 0): opens the help screen; [state] is carried as given. */
class NavAction(private val navController: NavController, private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate("help")
    }
}

/** A button's click on a host: kind 3 opens the host's dashboard. */
class HostAction(private val navController: NavController, private val host: Host, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate("dashboard/${host.id}")
    }
}

/** An input field's edit (kind 1): writes the text under [key] into [values]. */
class MapEntryAction(private val values: MutableMap<String, String>, private val key: String, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        values[key] = value
    }
}

/** A chart's value label: kind 3 writes a load average with two decimals. */
class ValueFunction(private val kind: Int) : F6.k_2 {
    override fun invoke(value: Any?): Any? = String.format(Locale.US, "%.2f", (value as Number).toFloat())
}

/** The button contents: hostActionContent is the host button's label (the dashboard). */
object ScreenContents {
    @JvmField val hostActionContent: F6.o_2 = composebridge.fromSource1<RowScope> { Text(stringResource(R.string.host_menu_dashboard)) }
}

/** The list button's content (kind 0): an add icon, or a remove icon while the list holds the state's value. */
class StateContent(private val list: snapshots.StateList<*>, private val state: State<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val body = composebridge.fromSource1<RowScope> { StateContentIcon(list, state) }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(scope, composer, changed)
}

@Composable
private fun StateContentIcon(list: snapshots.StateList<*>, state: State<*>) {
    Icon(if (state.value in list.real) Icons.Filled.Close else Icons.Filled.Add, contentDescription = null)
}
