package C

/** The tools screen's state under its minified name. */
typealias A_2 = callbacks.CallbackState
