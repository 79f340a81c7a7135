// Adapter: kotlin.Pair under its minified name, with its components a (first) and b (second).
package q6

typealias k_2 = Pair<Any?, Any?>

val Pair<*, *>.a: Any? get() = first
val Pair<*, *>.b: Any? get() = second
