// Stand-in for kotlin-reflect's SourceElement (bundled into the app by R8 under this name, served by
// no artifact): where a descriptor came from. Only NO_SOURCE is used.
package descriptors

interface SourceElement {
    companion object {
        val NO_SOURCE: SourceElement = object : SourceElement {
            override fun toString(): String = "NO_SOURCE"
        }
    }
}
