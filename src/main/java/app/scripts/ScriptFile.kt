package app.scripts

/** A script in a list (app.ui2.ScriptItem): its name. */
class ScriptFile(val name: String)
