/*
 * Function object that turns an Annotations collection into a sequence of its descriptors.
 */
package annotations

object AnnotationsToSequence : (Annotations) -> Sequence<AnnotationDescriptor> {
    override fun invoke(annotations: Annotations): Sequence<AnnotationDescriptor> = annotations.asSequence()
}
