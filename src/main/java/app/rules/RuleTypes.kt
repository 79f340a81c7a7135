package app.rules

import app.agent.CheckCatalog
import app.agent.RuleType

/** The rule types the editor offers: the agent's check catalog. */
object RuleTypes {
    val all: List<RuleType> get() = CheckCatalog.checks
}
