package app.errors

/** A vault sync request the server refused; the message is its error text. */
class SyncException(message: String) : Exception(message)
