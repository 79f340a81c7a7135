package runtime

/** Adapter: Compose's State under an invented name. */
typealias State<T> = androidx.compose.runtime.State<T>
