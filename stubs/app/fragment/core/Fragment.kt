// Adapter: androidx.fragment's Fragment under the invented name the first commit's
// app/fragment/FragmentException.kt (a copy of fragment's strict-mode Violation) imports.
package app.fragment.core

typealias Fragment = androidx.fragment.app.Fragment
