// Adapter: an R8-merged lambda class of foundation (package K) as ChartSelectionCoroutine builds it:
// kind 5 is detectDragGestures' onDragEnd adapter, `{ _ -> onDragEnd() }` (the up change is dropped).
package K

class V_2(private val callback: Function0<*>, private val kind: Int) : F6.k_2 {
    override fun invoke(change: Any?): Any? {
        callback.invoke()
        return Unit
    }
}
