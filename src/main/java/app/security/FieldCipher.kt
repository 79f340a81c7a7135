package app.security

/** The same field cipher, under the package some callers import it from. */
typealias FieldCipher = app.crypto.FieldCipher
