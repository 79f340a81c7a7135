/*
 * Renders a bottom-bar tab's label as a two-argument content lambda: invoke converts the untyped
 * composer and flags before running the Text body.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.TabItem
import composebridge.Bridge
import composebridge.Invoke

/** The bottom bar item's label (content lambda, (composer, changed)): the tab's name. */
class NavItemLabel(private val item: TabItem, private val kind: Int) : F6.n_2 {
    private val body: @Composable () -> Unit = { Text(stringResource(item.labelRes)) }

    override fun invoke(composer: Any?, changed: Any?): Any? = Invoke.f2(body, Bridge.real(composer), changed as Int)

    /**
     * Equality needs both item and kind to match, and hashCode uses only item, which equal
     * instances always share.
     */
    override fun equals(other: Any?) = other is NavItemLabel && other.item == item && other.kind == kind
    override fun hashCode() = item.hashCode()
}
