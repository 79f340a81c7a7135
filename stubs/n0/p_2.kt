package n0

/**
 * Adapter: a minified ui.graphics type (n0.p_2), the last parameter of components.ComposeUi.actionButton
 * (ActionLambda's `extra`). Which library type it is can't be told: no file passes one or reads a
 * member of it, so it is only the type; the button (Components.PrimaryButton) takes no such value.
 */
abstract class p_2
