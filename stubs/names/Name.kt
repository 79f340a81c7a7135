// Stand-in for kotlin-reflect's Name (bundled into the app by R8 under this name, served by no
// artifact): one identifier. Only what the first commit's annotations files use.
package names

data class Name(val identifier: String) {
    override fun toString(): String = identifier

    companion object {
        fun of(identifier: String): Name = Name(identifier)
    }
}
