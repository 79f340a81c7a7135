package jsonconfig

import kotlinx.serialization.json.Json

/** The codec for the JSON lines that docker prints; fields the app does not keep are ignored. */
val appJson: Json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
