package ui

import composebridge.LocalAdapter

/**
 * The app's composition locals as the decompiled terminal screen reads them: the graph
 * ([app.ui.LocalAppContainer]) and the navigation controller ([app.ui.LocalNavController]), the
 * latter in the adapter type O1.F_2 the decompiled code casts it to.
 */
object AppLocals {
    @JvmField val LocalApp = LocalAdapter(app.ui.LocalAppContainer) { it }
    @JvmField val LocalNavController = LocalAdapter(app.ui.LocalNavController) { O1.F_2.of(it) }
}
