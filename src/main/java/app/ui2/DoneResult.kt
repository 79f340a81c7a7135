/*
 * Wraps an ExecResult as a UiModel whose text form is Done(r=...).
 */
package app.ui2

import app.ssh.ExecResult

data class DoneResult(val result: ExecResult) : UiModel() {
    override fun toString(): String = "Done(r=$result)"
}
