package app.ssh

/** A small state holder a session keeps as its lock object. */
class VisibilityFlag(@Volatile var state: Int)
