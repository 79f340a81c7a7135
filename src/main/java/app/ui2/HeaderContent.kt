/*
 * Draws one of two dialog bodies, picked by mode, and both write their edits straight into s1.
 * Mode 0 shows a folder heading above a single-line field, while any other mode shows a password
 * field labelled with s0.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.widgets.AppTextField
import com.fennono.app.R

private class HeaderContent(
    private val mode: Int,
    private val s0: String,
    private val s1: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column {
                    // Any s0 other than exactly "export" gets the import heading.
                    Text(stringResource(if (s0 == "export") R.string.select_folder_export else R.string.select_folder_import))
                    Spacer(Modifier.height(10.dp))
                    AppTextField(s1.value, { s1.value = it }, stringResource(R.string.deselect), singleLine = true)
                }
            }
            else -> {
                AppTextField(s1.value, { s1.value = it }, s0, isPassword = true)
            }
        }
    }
}
