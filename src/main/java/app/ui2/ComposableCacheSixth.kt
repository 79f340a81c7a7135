package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import composebridge.fromSource1

/** The key install form's constant button content (KeyFormContent kind 1). */
object ComposableCacheSixth {
    @JvmField
    val buttonLabel = c0.a_2(-1, fromSource1<RowScope> { Text(stringResource(R.string.install_key)) }, false)
}
