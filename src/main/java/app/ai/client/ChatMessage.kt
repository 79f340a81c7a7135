package app.ai.client

/** A chat message, under the name the provider settings test uses. */
typealias ChatMessage = app.ai.ApiResult
