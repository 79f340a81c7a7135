/*
 * Casts the value to String, stores it under key in map and returns Unit; both kinds put the value
 * the same way.
 */
package app.ui2

class StringPutAction(val map: MutableMap<String, String>, val key: String, val kind: Int) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any {
        val v = value as String
        when (kind) {
            0 -> map[key] = v
            else -> map[key] = v
        }
        return Unit
    }
}
