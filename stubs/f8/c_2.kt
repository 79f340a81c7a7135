package f8

import kotlinx.coroutines.CoroutineScope

/**
 * Adapter: the minified name of kotlinx.coroutines' CoroutineScope. A sub-interface of the real
 * one; [of] wraps a real scope (e.g. rememberCoroutineScope's) by delegation.
 */
interface c_2 : CoroutineScope {
    class Impl(private val scope: CoroutineScope) : c_2, CoroutineScope by scope {
        override fun equals(other: Any?) = other is Impl && other.scope == scope
        override fun hashCode() = scope.hashCode()
    }

    companion object {
        @JvmStatic fun of(scope: CoroutineScope): c_2 = scope as? c_2 ?: Impl(scope)
    }
}
