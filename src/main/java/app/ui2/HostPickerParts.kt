package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import com.fennono.app.data.Host
import composebridge.Decompiled
import composebridge.fromSource0

// The pieces of the host picker (HostPickerContent kinds 1 and 2): a read-only field showing the
// chosen host, and a menu with one item per host.

/** A host item's text: the host's name (HostInfoSection). */
typealias HostOptionLabel = HostInfoSection

/** A host item's click: chooses the host's id and closes the menu (HostFormUpdater). */
class HostOptionClick(
    private val host: Host,
    private val selectedId: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        HostFormUpdater(host, U.X_2.Impl(selectedId as MutableState<Any?>), U.X_2.Impl(expanded as MutableState<Any?>), kind).invoke()
    }
}

/** The picker field's change handler: the field is read-only, so typed text changes nothing. */
class TextChangeHandler(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = Unit
}

/** The picker menu's dismiss: closes the menu. */
class DismissDropdown(private val expanded: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
    }
}

/** The picker's constant content lambdas. */
object HostPickerSingletons {
    @JvmField
    val label: Any = c0.f_2.c(-1, fromSource0 { Text(stringResource(R.string.host_picker_label)) })
}

/**
 * The host picker as source screens show it (the key install dialog, the forward editor): the
 * decompiled box content (LightRed3 kind 2) in a real ExposedDropdownMenuBox; choosing a host
 * writes its id into [selectedId].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostPicker(hosts: List<Host>, selectedId: MutableState<*>) {
    val list = remember(hosts) { mutableStateOf(hosts) }
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
        Decompiled(Q.v0_2(this), LightRed3(list, selectedId, expanded, 2))
    }
}
