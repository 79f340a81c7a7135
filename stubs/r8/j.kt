// Adapter: two helpers of kotlinx-serialization's JSON names map under their R8 names (r8.j), as
// TaskAction's merged library branch calls them: [k] the naming strategy that applies to a class
// descriptor, [c] puts a name for an element and refuses a name that two elements claim.
package r8

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonNamingStrategy

@OptIn(ExperimentalSerializationApi::class)
object j {
    fun k(descriptor: SerialDescriptor, json: q8.c_2): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.real.configuration.namingStrategy else null

    fun c(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val what = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        names[name]?.let {
            throw SerializationException("The suggested name '$name' for $what ${descriptor.getElementName(index)} is already " +
                "one of the names for $what ${descriptor.getElementName(it)} in $descriptor")
        }
        names[name] = index
    }
}
