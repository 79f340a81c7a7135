// Stand-in for kotlin-reflect's KotlinType (bundled into the app by R8 under this name, served by no
// artifact): here just the class a type is made of and its type arguments.
package types

import names.FqName

data class KotlinType(val fqName: FqName?, val arguments: List<KotlinType> = emptyList())
