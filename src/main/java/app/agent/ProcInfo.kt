/*
 * Holds one process row parsed from ps output by SystemStatsCollector.
 */
package app.agent

/**
 * cpu and mem are ps percentages; values that fail to parse become 0.
 */
data class ProcInfo(val pid: String, val name: String, val cpu: Float, val mem: Float)
