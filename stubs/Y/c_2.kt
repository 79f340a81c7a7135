// Adapter: minified read-only list type of the chart points (the sparkline's values).
package Y

interface c_2<E> : List<E> {
    class Impl<E>(list: List<E>) : c_2<E>, List<E> by list
}
