// Stand-ins for kotlin-reflect's Annotations and AnnotationDescriptor (bundled into the app by R8
// under these names, served by no artifact), with the default members the first commit's
// annotations files call through super.
package annotations

import descriptors.SourceElement
import names.FqName
import names.Name
import types.KotlinType

interface AnnotationDescriptor {
    val type: KotlinType
    val fqName: FqName? get() = type.fqName
    val allValueArguments: Map<Name, Any>
    val source: SourceElement
}

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean

    fun findAnnotation(fqName: FqName): AnnotationDescriptor? = firstOrNull { it.fqName == fqName }

    fun hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null
}
