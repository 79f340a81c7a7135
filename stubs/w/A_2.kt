// Adapter: foundation's singleton lambda `{ true }` under its R8 name (detectDragGestures' default
// shouldAwaitTouchSlop).
package w

class A_2 private constructor() : F6.a_2 {
    override fun invoke(): Any? = true

    companion object {
        @JvmField val a = A_2()
    }
}
