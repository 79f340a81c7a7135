// Stand-in for kotlin-reflect's StandardNames (bundled into the app by R8 under this name, served by
// no artifact): the names of the built-in classes that the first commit's annotations files use.
package builtins

import names.FqName

object StandardNames {
    val deprecated = FqName("kotlin.Deprecated")
    val replaceWith = FqName("kotlin.ReplaceWith")
    val deprecationLevel = FqName("kotlin.DeprecationLevel")
    val string = FqName("kotlin.String")
    val array = FqName("kotlin.Array")
}
