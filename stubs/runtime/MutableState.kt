// Adapter: Compose's MutableState under the invented package name the decompiled files use.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
