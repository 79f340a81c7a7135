package widgets

import androidx.compose.runtime.Composable
import app.ui.forward.ForwardEditor
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward

/**
 * The port forward editor (widgets.ComposeUi.PortForwardList, which PortForwardContent kind 1
 * re-enters): the forwards screen's editor dialog over the given hosts; Delete is offered when
 * [deletable].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PortForwardEditorImpl(
    forward: PortForward, hosts: List<*>, deletable: Boolean, onDismiss: () -> Any?, onSave: (Any?) -> Any?, onDelete: () -> Any?,
) = ForwardEditor(forward, hosts as List<Host>, { onDismiss() }, if (deletable) { { onDelete() } } else null) { onSave(it) }
