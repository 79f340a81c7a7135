// Adapter: an R8-merged lambda class of foundation's drag detector (package w) as ChartSelectionCoroutine
// builds it: kind 0 is detectDragGestures' onDragStart adapter, `{ down, _, _ -> onDragStart(down.position) }`.
package w

import androidx.compose.ui.input.pointer.PointerInputChange

class z_2(private val kind: Int, private val onDragStart: F6.k_2) : F6.o_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        onDragStart.invoke(m0.c_2(m0.packed((p1 as PointerInputChange).position)))
        return Unit
    }
}
