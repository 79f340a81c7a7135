package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Minified BoxScopeInstance (internal object in Kotlin; its JVM class is public). a(m, alignment) is align. */
public final class b_2 {
    private b_2() {}
    public static final b_2 a = new b_2();

    public g0.q_2 a(Modifier modifier, Alignment alignment) {
        return g0.q_2.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
