// Stand-ins for kotlin-reflect's DescriptorVisibility and three of its visibilities (bundled into
// the app by R8 under these names, served by no artifact). Only what visibility/ uses.
package descriptors

abstract class DescriptorVisibility(val name: String, val isPublicAPI: Boolean) {
    open val displayName: String get() = name

    /** Null when the two are not comparable. */
    open fun compareTo(visibility: DescriptorVisibility): Int? = if (this === visibility) 0 else null

    open fun normalize(): DescriptorVisibility = this

    override fun toString(): String = displayName
}

object PrivateVisibility : DescriptorVisibility("private", false)

object PrivateToThisVisibility : DescriptorVisibility("private_to_this", false) {
    override val displayName: String get() = "private/*private to this*/"
}

object ProtectedVisibility : DescriptorVisibility("protected", true)
