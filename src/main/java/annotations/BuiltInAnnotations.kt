/*
 * Builds a deprecated annotation from plain strings, with a replaceWith annotation nested inside
 * it. The inner annotation is built first and then wrapped as an AnnotationValue in the outer
 * argument map. The top-level names above are the keys of those argument maps.
 */
package annotations

import builtins.KotlinBuiltIns
import builtins.StandardNames
import constants.AnnotationValue
import constants.ArrayValue
import constants.EnumValue
import constants.StringValue
import functions.BuiltInsLambda
import names.ClassId
import names.Name

val MESSAGE_KEY = Name.of("message")

val REPLACE_WITH_KEY = Name.of("replaceWith")
val LEVEL_KEY = Name.of("level")

val EXPRESSION_KEY = Name.of("expression")

val IMPORTS_KEY = Name.of("imports")

fun KotlinBuiltIns.createDeprecatedAnnotation(
    message: String,
    replaceWith: String,
    level: String,
    flag: Boolean
): BuiltInAnnotationDescriptor {
    val replaceWithAnnotation = BuiltInAnnotationDescriptor(
        builtIns = this,
        fqName = StandardNames.replaceWith,
        allValueArguments = mapOf(
            EXPRESSION_KEY to StringValue(replaceWith),
            IMPORTS_KEY to ArrayValue(emptyList(), BuiltInsLambda(this, 6))
        )
    )

    val substituteAnnotations = mapOf(
        MESSAGE_KEY to StringValue(message),
        REPLACE_WITH_KEY to AnnotationValue(replaceWithAnnotation),
        LEVEL_KEY to EnumValue(
            ClassId.topLevel(StandardNames.deprecationLevel),
            Name.of(level)
        )
    )

    return BuiltInAnnotationDescriptor(
        builtIns = this,
        fqName = StandardNames.deprecated,
        allValueArguments = substituteAnnotations
    )
}
