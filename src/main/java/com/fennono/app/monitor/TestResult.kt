package com.fennono.app.monitor

import kotlinx.serialization.Serializable

/** Outcome of a one-shot test run. */
@Serializable
data class TestResult(
    val ok: Boolean = false,
    val value: Double = 0.0,
    val message: String = "",
)
