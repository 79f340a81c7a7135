// Stand-in for a kotlin-reflect lambda (bundled into the app by R8 as a merged lambda class, served
// by no artifact): the type computation that BuiltInAnnotations hands to ArrayValue. Id 6 is the
// only one the first commit uses: Array<String>.
package functions

import builtins.KotlinBuiltIns
import builtins.StandardNames
import types.KotlinType

class BuiltInsLambda(val builtIns: KotlinBuiltIns, val id: Int) : (Any?) -> KotlinType {
    override fun invoke(module: Any?): KotlinType =
        builtIns.arrayType(builtIns.computeType(StandardNames.string))
}
