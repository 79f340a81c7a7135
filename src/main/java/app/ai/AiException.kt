/*
 * Exception subclass that carries only a text message.
 */
package app.ai

class AiException(message: String) : Exception(message)
