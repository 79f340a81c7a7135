package app.ssh

import androidx.compose.runtime.MutableState
import app.ui2.TabItem

/**
 * The bottom bar's item click (TaskAction kind 7, under the name HostPickerContent uses): selects
 * the tab [arg1] in the selected-tab state [arg2]. TaskAction itself stays out of the build (its
 * last kind is kotlinx.serialization internals, see README).
 */
class ItemClickAction(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (arg2 as MutableState<String>).value = (arg1 as TabItem).tabId
    }
}
