// Adapter helper for effects.CallbackEffect: Java may call the real @Composable BackHandler with the
// caller's composer and flags (Kotlin may not).
package effects;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BackHandlerCall {
    private BackHandlerCall() {
    }

    @SuppressWarnings("unchecked")
    static void call(boolean enabled, Function0<?> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }
}
