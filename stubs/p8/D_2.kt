/*
 * Adapter: p8.D_2 is the R8-minified name under which the sign-in code calls kotlinx.serialization's
 * map serializer with String keys. It hands on to the real MapSerializer.
 */
package p8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class D_2<V>(valueSerializer: KSerializer<V>) : KSerializer<Map<String, V>> by MapSerializer(String.serializer(), valueSerializer)
