package A

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Adapter: minified LazyItemScope, the item scope decompiled lazy-list rows (LogLineContent) cast
 * their first argument to. Source lists hand their real scope in wrapped: `A.c_2(this)`.
 */
class c_2(@JvmField val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
