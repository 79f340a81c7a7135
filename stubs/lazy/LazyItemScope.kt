package lazy

/** Adapter: invented name of the lazy list's item scope. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
