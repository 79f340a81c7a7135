package app.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fennono.app.R

/** The main action button under the name ScreenHost imports: app.components.PrimaryButton. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = app.components.PrimaryButton(text, onClick)

/** The app's name as a banner at the top of a screen: large (headline) or small (title). */
@Composable
fun TopBanner(large: Boolean) {
    Text(
        stringResource(R.string.app_name),
        style = if (large) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.primary,
    )
}
