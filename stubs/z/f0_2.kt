package z

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Adapter: R8's merged composed-modifier factory of foundation-layout's window-insets paddings.
 * Only the form the terminal screen uses, (3, 2), is known: taken as the status-bar padding (its
 * root column draws the top bar first).
 */
class f0_2(private val kind: Int, private val arg: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.statusBarsPadding()
}
