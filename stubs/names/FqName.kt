// Stand-in for kotlin-reflect's FqName (bundled into the app by R8 under this name, served by no
// artifact): a dotted, fully qualified name. Only what the first commit's annotations files use.
package names

data class FqName(val asString: String) {
    override fun toString(): String = asString
}
