// Adapter: kotlinx-serialization's SerialKind.ENUM under its R8 name (n8.g_2.h).
package n8

import kotlinx.serialization.descriptors.SerialKind

object g_2 {
    @JvmField val h: SerialKind = SerialKind.ENUM
}
