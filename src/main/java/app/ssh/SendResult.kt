package app.ssh

/** The outcome of a send; Failed carries the reason. */
abstract class SendResult
