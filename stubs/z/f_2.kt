package z

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Adapter: minified window-insets padding modifiers (f = navigationBarsPadding, d = imePadding). */
object f_2 {
    @JvmStatic fun f(modifier: Modifier): g0.q_2 = g0.q_2.of(modifier.navigationBarsPadding())
    @JvmStatic fun d(modifier: Modifier): g0.q_2 = g0.q_2.of(modifier.imePadding())
    /** Spacer(modifier) (composable: the Java side calls it with the real composer) */
    @JvmStatic fun a(composer: U.p_2, modifier: Modifier) = composebridge.Composables.spacer(modifier, composer)
}
