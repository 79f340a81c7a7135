/*
 * A SendResult subtype that carries one message string, compared by value.
 */
package app.ssh

data class Failed(val message: String) : SendResult()
