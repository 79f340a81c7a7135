/*
 * An error model whose toString shows only its message.
 */
package app.ui2

data class ErrorState(val message: String) : UiModel() {
    override fun toString(): String = "Error(msg=$message)"
}
