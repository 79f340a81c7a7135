package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Adapter: Alignment's Start and CenterVertically under invented names (g0.b_2). */
object Alignments {
    @JvmField val start: Alignment.Horizontal = g0.b_2.n
    @JvmField val centerVertically: Alignment.Vertical = g0.b_2.l
}

/** Adapter: the empty Modifier (g0.n_2.a) under an invented name. */
object BaseModifier {
    @JvmField val instance: g0.q_2 = g0.n_2.a
}

/** Adapter: Composer.materializeModifier (g0.a_2.d) under an invented name. */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: runtime.Composer, modifier: Modifier): Modifier = g0.a_2.d(composer as U.p_2, modifier)
}
