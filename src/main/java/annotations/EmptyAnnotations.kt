/*
 * Annotations that report themselves empty, iterate nothing, return null from findAnnotation and
 * print as EMPTY.
 */
package annotations

import names.FqName

class EmptyAnnotations : Annotations {
    override fun isEmpty(): Boolean = true

    override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

    override fun hasAnnotation(fqName: FqName): Boolean = super.hasAnnotation(fqName)

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

    override fun toString(): String = "EMPTY"
}
