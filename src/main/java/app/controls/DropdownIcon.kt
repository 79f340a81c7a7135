package app.controls

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import composebridge.Bridge
import composebridge.Invoke

/** A dropdown field's trailing arrow (content lambda, (composer, changed)), turned while [expanded]. */
class DropdownIcon(private val expanded: MutableState<*>, private val kind: Int) : F6.n_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    private val body: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value == true) }

    override fun invoke(composer: Any?, changed: Any?): Any? = Invoke.f2(body, Bridge.real(composer), changed as Int)

    override fun equals(other: Any?) = other is DropdownIcon && other.expanded === expanded && other.kind == kind
    override fun hashCode() = expanded.hashCode()
}
