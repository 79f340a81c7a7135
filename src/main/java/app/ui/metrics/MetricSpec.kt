package app.ui.metrics

import app.agent.CheckCatalog

/** What a rule card needs of a rule type: whether it is a numeric metric, and its unit. */
class MetricSpec(val numeric: Boolean, val unit: String)

/** The type's entry of the agent's check catalog (an unknown type: not numeric, no unit). */
fun metricSpec(type: String): MetricSpec {
    val check = CheckCatalog.checks.firstOrNull { it.id == type }
    return MetricSpec(check?.metric ?: false, check?.unit ?: "")
}
