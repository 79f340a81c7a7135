package com.fennono.app.monitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One metrics sample of the agent: time in epoch seconds, cpu/mem/swap in percent, load1, byte
 * rates per second, per-mount disks. Every field has a default, so missing keys decode.
 */
@Serializable
data class AgentSample(
    @JvmField val ts: Long = 0L,
    @JvmField val cpu: Double = 0.0,
    @JvmField val mem: Double = 0.0,
    @JvmField val swap: Double = 0.0,
    @JvmField val load: Double = 0.0,
    @JvmField val load15: Double = 0.0,
    @JvmField @SerialName("net_rx") val netRx: Double = 0.0,
    @JvmField @SerialName("net_tx") val netTx: Double = 0.0,
    @JvmField @SerialName("disk_read") val diskRead: Double = 0.0,
    @JvmField @SerialName("disk_write") val diskWrite: Double = 0.0,
    @JvmField val disks: List<AgentDisk> = emptyList(),
) {
    /** The sample's time (epoch seconds), the name the chart list reads. */
    val time: Long get() = ts

    /** The 1-minute load, the name the metrics charts read. */
    @kotlinx.serialization.Transient @JvmField val load1: Double = load
}
