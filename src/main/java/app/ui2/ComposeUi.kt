package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fennono.app.R

/** The screen bars that SettingsContent puts together. */
object ComposeUi {
    /** A screen's top bar: its title and a back button running [onBack]; [leadingIcon] tags it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ActionItem(title: String, onBack: () -> Any?, leadingIcon: String = "") {
        TopAppBar(
            title = { Text(title) },
            modifier = if (leadingIcon.isEmpty()) Modifier else Modifier.testTag(leadingIcon),
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.back)) }
            },
        )
    }

    /** A text button in a top bar. */
    @Composable
    fun TextAction(text: String, onClick: () -> Any?) {
        TextButton(onClick = { onClick() }) { Text(text) }
    }
}

/** Buttons of a top bar. */
object CardLayout {
    @Composable
    fun Button(onClick: () -> Any?, content: @Composable () -> Unit) {
        IconButton(onClick = { onClick() }, content = content)
    }
}

/** The fixed contents of SettingsContent's buttons. */
object SettingsLambdas {
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.Settings, stringResource(R.string.settings_title)) }
}
