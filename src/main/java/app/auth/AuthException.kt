package app.auth

/** A failed sign-in or backup restore; the message is a code such as BAD_CREDENTIALS or DECRYPT_FAILED. */
class AuthException(code: String, val status: Int = 0) : Exception(code)
