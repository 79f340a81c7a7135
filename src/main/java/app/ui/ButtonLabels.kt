/*
 * Holds three fixed button-label composables for RowScope button slots, each showing a single
 * string resource looked up by numeric ID. dismissLabel and secondDismissLabel show the same
 * resource.
 */
package app.ui

import com.fennono.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ButtonLabels {
    val dismissLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_dismiss))
    }

    val actionLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_action))
    }

    val secondDismissLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_dismiss))
    }
}
