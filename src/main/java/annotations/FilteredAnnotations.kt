/*
 * Wraps another Annotations and exposes only descriptors whose fully qualified name passes the
 * predicate. Descriptors with a null name are hidden.
 */
package annotations

import names.FqName
import types.FqNameFilter

class FilteredAnnotations(val annotations: Annotations, val predicate: FqNameFilter) :
    Annotations {

    override fun hasAnnotation(fqName: FqName): Boolean {
        // The predicate is checked first, so a rejected name never reaches the wrapped collection.
        return predicate(fqName) && annotations.hasAnnotation(fqName)
    }

    override fun isEmpty(): Boolean {
        return annotations.none { val fqName = it.fqName; fqName != null && predicate(fqName) }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> =
        annotations.filter { val fqName = it.fqName; fqName != null && predicate(fqName) }.iterator()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (predicate(fqName)) annotations.findAnnotation(fqName) else null
    }
}
