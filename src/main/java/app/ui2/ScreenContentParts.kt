package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.fennono.app.R

// The slots and model ScreenContentLambda reads.

/** Kind 1's text button label: Retry. */
object ButtonColors {
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }
}

/** Kind 2's icon button content: the settings icon (its click opens the AI settings). */
object ThemeColors {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Settings, stringResource(R.string.ai_open_settings)) }
}

/** A top bar's state as kind 4 reads it: its icon. */
class TopBarState(val icon: ImageVector)
