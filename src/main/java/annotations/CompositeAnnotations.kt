/*
 * Annotations implementation whose behaviour depends on an integer kind chosen by the constructor.
 * Kind 0 holds a list of descriptors, kind 1 chains several Annotations collections, and kind 2
 * only answers lookups for one fully qualified name. Each method casts value according to kind.
 */
package annotations

import markers.MatchedAnnotation
import names.FqName

class CompositeAnnotations : Annotations {
    val kind: Int
    val value: Any

    /**
     * The kind comes from the caller, so value is read as descriptors when kind is 0 and as
     * Annotations when kind is 1.
     */
    constructor(kind: Int, value: List<*>) {
        this.kind = kind
        this.value = value
    }

    constructor(vararg annotations: Annotations) {
        kind = 1
        value = annotations.asList()
    }

    constructor(fqNameToMatch: FqName) {
        kind = 2
        value = fqNameToMatch
    }

    override fun hasAnnotation(fqName: FqName): Boolean =
        when (kind) {
            0 -> super.hasAnnotation(fqName)
            1 -> (value as List<Annotations>).any { it.hasAnnotation(fqName) }
            else -> super.hasAnnotation(fqName)
        }

    override fun isEmpty(): Boolean =
        when (kind) {
            0 -> (value as List<*>).isEmpty()
            1 -> (value as List<Annotations>).all { it.isEmpty() }
            else -> false
        }

    override fun iterator(): Iterator<AnnotationDescriptor> =
        when (kind) {
            0 -> (value as List<AnnotationDescriptor>).iterator()
            // Descriptors are flattened lazily, in the order the collections were given.
            1 -> (value as List<Annotations>).asSequence().flatMap(AnnotationsToSequence).iterator()
            else -> emptyList<AnnotationDescriptor>().iterator()
        }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        when (kind) {
            0 -> super.findAnnotation(fqName)
            // The first collection that yields a match wins, and later duplicates are ignored.
            1 -> (value as List<Annotations>).asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()
            else -> if (fqName == value) MatchedAnnotation.INSTANCE else null
        }

    override fun toString(): String = if (kind == 0) {
        (value as List<*>).toString()
    } else {
        super.toString()
    }
}
