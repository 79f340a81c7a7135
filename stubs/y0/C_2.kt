// Adapter: androidx.compose.ui.input.pointer.PointerInputScope under its R8 name, as the chart's
// decompiled pointer coroutines (ChartLaunchCoroutine, ChartSelectionCoroutine) receive it; wraps the real scope.
package y0

import androidx.compose.ui.input.pointer.PointerInputScope

class C_2(@JvmField val real: PointerInputScope) {
    companion object {
        @JvmStatic fun of(scope: Any?): C_2 = scope as? C_2 ?: C_2(scope as PointerInputScope)
    }
}
