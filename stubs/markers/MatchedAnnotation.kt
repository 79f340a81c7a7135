// Stand-in for a kotlin-reflect internal (the marker descriptor that CompositeAnnotations returns
// for a name it was built to match; bundled into the app by R8, served by no artifact).
package markers

import annotations.AnnotationDescriptor
import descriptors.SourceElement
import names.FqName
import names.Name
import types.KotlinType

class MatchedAnnotation private constructor() : AnnotationDescriptor {
    override val type: KotlinType = KotlinType(null)
    override val fqName: FqName? get() = null
    override val allValueArguments: Map<Name, Any> get() = emptyMap()
    override val source: SourceElement get() = SourceElement.NO_SOURCE

    companion object {
        @JvmField
        val INSTANCE = MatchedAnnotation()
    }
}
