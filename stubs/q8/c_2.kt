// Adapter: kotlinx-serialization's Json under its R8 name (q8.c_2), as TaskAction's merged library
// branch reads it: [a] is its configuration, whose [Config.m] is decodeEnumsCaseInsensitive.
package q8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

class c_2(@JvmField val real: Json) {
    @JvmField val a = Config(real)

    @OptIn(ExperimentalSerializationApi::class)
    class Config(json: Json) {
        @JvmField val m: Boolean = json.configuration.decodeEnumsCaseInsensitive
    }
}
