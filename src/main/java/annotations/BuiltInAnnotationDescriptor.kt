/*
 * Descriptor for a built-in annotation that has no source element and whose type is computed once,
 * on first access, from its fully qualified name.
 */
package annotations

import builtins.KotlinBuiltIns
import descriptors.SourceElement
import names.FqName
import names.Name
import types.KotlinType

class BuiltInAnnotationDescriptor(
    val builtIns: KotlinBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<Name, Any>
) : AnnotationDescriptor {
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) { builtIns.computeType(fqName) }

    override val source: SourceElement
        get() = SourceElement.NO_SOURCE
}
