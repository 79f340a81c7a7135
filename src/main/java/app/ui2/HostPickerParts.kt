package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import com.fennono.app.data.Host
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
