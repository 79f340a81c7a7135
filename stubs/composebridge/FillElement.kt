package composebridge

/** Adapter: foundation-layout's private FillElement (fillMaxWidth() and co.), as the modifier the size adapters return. */
typealias FillElement = g0.q_2
