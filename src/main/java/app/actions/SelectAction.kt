package app.actions

import app.billing.Plan

/** Kind 4: a tap on a plan card selects that plan's id. */
class SelectAction(private val kind: Int, private val plan: Plan, private val selectedState: U.R0_2) : F6.a_2 {
    override fun invoke(): Any? {
        (selectedState as U.X_2).value = plan.id
        return Unit
    }
}
