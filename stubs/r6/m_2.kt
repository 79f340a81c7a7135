// Stand-in for Kotlin's setOf(vararg) as R8 bundled it into the app under the minified name r6.m_2
// (served by no artifact under it).
package r6

object m_2 {
    @JvmStatic fun <T> a1(array: Array<out T>): Set<T> = array.toSet()
}
