/*
 * Progress of one named transfer, done against total, with upload marking direction.
 */
package app.ui2

data class Transfer(val name: String, val done: Long, val total: Long, val upload: Boolean)
