package app.agent

import kotlinx.serialization.json.Json

/**
 * The configured [Json] codec for the agent's wire format ([AgentClient]).
 */
internal object JsonFormat {
    /**
     * Unknown agent fields are ignored, and nulls for fields with defaults decode to those
     * defaults.
     */
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; coerceInputValues = true }
}
