// Stand-ins for kotlin-reflect's annotation-argument constants (StringValue, ArrayValue, EnumValue,
// AnnotationValue; bundled into the app by R8 under these names, served by no artifact).
package constants

import annotations.AnnotationDescriptor
import names.ClassId
import names.Name
import types.KotlinType

data class StringValue(val value: String)

/** computeType gives the array's type from the module (here: the built-ins) it is used in. */
class ArrayValue(val value: List<Any>, val computeType: (Any?) -> KotlinType) {
    override fun toString(): String = value.toString()
}

data class EnumValue(val enumClassId: ClassId, val enumEntryName: Name) {
    override fun toString(): String = "$enumClassId.$enumEntryName"
}

data class AnnotationValue(val value: AnnotationDescriptor)
