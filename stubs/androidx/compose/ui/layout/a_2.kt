// Adapter: Modifier.onSizeChanged(onSizeChanged) under its R8 name; the callback gets the boxed IntSize.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: F6.k_2): g0.q_2 = g0.q_2.of(modifier.onSizeChanged { onSizeChanged.invoke(it) })
}
