/*
 * A runtime exception that also carries the Fragment involved.
 */
package app.fragment

import app.fragment.core.Fragment

class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
