/*
 * Stand-in: the supertype R8 gave the library code merged into app.ui.monitor.MonitorComposables
 * (androidx.concurrent's future helpers), two callbacks around an operation. No served library has
 * it under this name; only the two members that class overrides.
 */
package app.util

interface Hooks {
    fun before()
    fun after()
}
