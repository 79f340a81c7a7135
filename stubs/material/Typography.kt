package material

/** Adapter: invented name of material3's Typography as read from its local: the Q.j4 wrapper (bodySmall = its l). */
typealias Typography = Q.j4
