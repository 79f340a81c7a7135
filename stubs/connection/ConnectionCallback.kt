package connection

/** The app's NavController under the name DeferredAction imports (as callback.ConnectionCallback). */
typealias ConnectionCallback = navigation.ConnectionCallback
