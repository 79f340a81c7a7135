package app.actions

import app.billing.Plan
import app.ssh.TaskAction

/** Kind 4: a tap on a plan card selects that plan's id (TaskAction's kind 4, in the shape the plan picker casts to). */
class SelectAction(private val kind: Int, private val plan: Plan, private val selectedState: U.R0_2) : F6.a_2 {
    override fun invoke(): Any? = TaskAction(kind, plan, selectedState).invoke()
}
