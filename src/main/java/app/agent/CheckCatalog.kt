/*
 * Holds the fixed list of check types, each a RuleType made from an id, two flags, a unit string
 * and a number, and looks them up by id.
 */
package app.agent

object CheckCatalog {
    val checks: List<RuleType> = listOf(
        RuleType("cpu", true, false, "%", 90.0),
        RuleType("memory", true, false, "%", 90.0),
        RuleType("swap", true, false, "%", 50.0),
        RuleType("disk", true, true, "%", 90.0),
        RuleType("load", true, false, "", 4.0),
        RuleType("net_rx", true, false, "Mbit/s", 500.0),
        RuleType("net_tx", true, false, "Mbit/s", 500.0),
        RuleType("reboot", false, false, "", 0.0),
        RuleType("service", false, true, "", 0.0),
        RuleType("process", false, true, "", 0.0),
        RuleType("http", false, true, "ms", 0.0),
        RuleType("tcp", false, true, "", 0.0),
        RuleType("ping", false, true, "%", 50.0),
        RuleType("ssl", false, true, "days", 14.0),
        RuleType("command", false, true, "", 0.0),
    )

    /**
     * Unknown ids fall back to the last entry, so findCheck("gpu") returns the "command" type;
     * this depends on "command" staying last in the list.
     */
    fun findCheck(id: String): RuleType = checks.firstOrNull { it.id == id } ?: checks.last()
}
