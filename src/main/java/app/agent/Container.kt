package app.agent

/** A container with its name, status and image. */
data class Container(val name: String, val status: String, val image: String)
