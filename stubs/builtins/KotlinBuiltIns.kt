// Stand-in for kotlin-reflect's KotlinBuiltIns (bundled into the app by R8 under this name, served by
// no artifact): hands out the types of built-in classes.
package builtins

import names.FqName
import types.KotlinType

open class KotlinBuiltIns {
    /** The default type of the built-in class with this name. */
    fun computeType(fqName: FqName): KotlinType = KotlinType(fqName)

    /** Array<elementType>. */
    fun arrayType(elementType: KotlinType): KotlinType = KotlinType(StandardNames.array, listOf(elementType))
}
