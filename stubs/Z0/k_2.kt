// Adapter: the minified name of ui-unit's LayoutDirection enum (Z0.k_2.Ltr).
package Z0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
