// Adapter: androidx.compose.ui.input.pointer.PointerInputChange under its R8 name, as the drag
// callback (StateSetter) reads it: c = the change's position (a packed Offset).
package y0

import androidx.compose.ui.input.pointer.PointerInputChange

class q_2(@JvmField val real: PointerInputChange) {
    @JvmField val c: Long = m0.packed(real.position)
}
