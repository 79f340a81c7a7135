/*
 * Describes a package-level visibility that shows as public and normalizes to protected.
 */
package visibility

import descriptors.DescriptorVisibility
import descriptors.PrivateToThisVisibility
import descriptors.PrivateVisibility
import descriptors.ProtectedVisibility

class PackageVisibility(name: String, isPublicAPI: Boolean) : DescriptorVisibility(name, isPublicAPI) {
  override val displayName: String get() = "public/*package*/"

  /**
   * Ranks itself above either private kind, equal only to itself, and below every other
   * visibility.
   */
  override fun compareTo(visibility: DescriptorVisibility): Int? = when {
    this === visibility -> 0
    visibility === PrivateVisibility || visibility === PrivateToThisVisibility    -> 1
    else                      -> -1
  }
  override fun normalize(): DescriptorVisibility = ProtectedVisibility
  companion object {
    val PACKAGE: PackageVisibility = PackageVisibility("package", isPublicAPI = false)
  }
}
