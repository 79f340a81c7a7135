// Adapter: a foundation singleton under its R8 name that ChartSelectionCoroutine only reads (for its
// class initialization) before it sets up the drag detector; nothing of it is used.
package w

class D_2 private constructor() {
    companion object {
        @JvmField val a = D_2()
    }
}
