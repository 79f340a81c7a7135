package z

import androidx.compose.foundation.layout.PaddingValues

/** Adapter: minified PaddingValues (the Scaffold content's padding as decompiled bodies cast it);
 *  [of] wraps a real one by delegation. */
interface M : PaddingValues {
    class Of(@JvmField val real: PaddingValues) : M, PaddingValues by real {
        override fun equals(other: Any?) = other is Of && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(padding: PaddingValues): M = padding as? M ?: Of(padding)
    }
}
