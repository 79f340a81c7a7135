package util

import java.util.UUID

/** Ids for new rows and the snippet placeholder syntax. */
object GateActions {

    fun newId(): String = UUID.randomUUID().toString()

    /**
     * A placeholder is `{{name}}` or `{{name:default}}`, the name starting with a letter or "_"
     * (so Docker's `{{.Names}}` templates stay as they are); group 1 is the name, group 2 the
     * default.
     */
    val placeholderRegex = Regex("""\{\{\s*([A-Za-z_][A-Za-z0-9_]*)\s*(?::([^}]*))?\}\}""")
}
