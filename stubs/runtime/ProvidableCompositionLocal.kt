package runtime

import androidx.compose.runtime.CompositionLocal

/** Adapter: invented name of a CompositionLocal as the decompiled code consumes it (a LocalAdapter:
 *  the real local, read through Composer.consume and converted into the type the code casts to). */
open class ProvidableCompositionLocal<T>(local: CompositionLocal<T>, convert: (T) -> Any?) :
    composebridge.LocalAdapter<T>(local, convert)
