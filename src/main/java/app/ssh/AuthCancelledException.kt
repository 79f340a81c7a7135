/*
 * Signals an abandoned authentication, such as a cancelled password prompt.
 */
package app.ssh

class AuthCancelledException : Exception {
    constructor(message: String) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
