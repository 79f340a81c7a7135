// Stand-in for kotlin-reflect's ClassId (bundled into the app by R8 under this name, served by no
// artifact): a package plus a relative class name. Only what the first commit's annotations files use.
package names

data class ClassId(val packageFqName: FqName, val relativeClassName: String) {
    override fun toString(): String =
        if (packageFqName.asString.isEmpty()) relativeClassName else packageFqName.asString + "." + relativeClassName

    companion object {
        /** Splits the last segment off a top-level class name: kotlin.DeprecationLevel -> kotlin + DeprecationLevel. */
        fun topLevel(fqName: FqName): ClassId {
            val dot = fqName.asString.lastIndexOf('.')
            return if (dot < 0) ClassId(FqName(""), fqName.asString)
            else ClassId(FqName(fqName.asString.substring(0, dot)), fqName.asString.substring(dot + 1))
        }
    }
}
