package z

import androidx.compose.foundation.layout.ColumnScope

/** Adapter: minified ColumnScope (the receiver of menu and card content as decompiled bodies cast it);
 *  [of] wraps a real one by delegation. */
interface w_2 : ColumnScope {
    class Of(@JvmField val real: ColumnScope) : w_2, ColumnScope by real {
        override fun equals(other: Any?) = other is Of && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(scope: ColumnScope): w_2 = scope as? w_2 ?: Of(scope)
    }
}
