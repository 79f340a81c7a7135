// Stand-in for kotlin-reflect's name predicate of FilteredAnnotations (a (FqName) -> Boolean, bundled
// into the app by R8 under this name, served by no artifact).
package types

import names.FqName

fun interface FqNameFilter : (FqName) -> Boolean
