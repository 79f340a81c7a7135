package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import widgets.ComboBoxField

/**
 * List item with a drop-down of [options], followed by an empty choice; the pick is stored in [selected].
 */
fun optionListItem(
    options: List<String>,
    selected: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    val noneOption = listOf("" to stringResource(R.string.option_any))
    val choices = options.map { it to it } + noneOption
    ComboBoxField(
        options = choices,
        selectedValue = selected.value,
        onSelect = { selected.value = it },
    )
}
