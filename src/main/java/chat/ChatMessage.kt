package chat

/** A chat message, under the name the chat screen uses. */
typealias ChatMessage = app.ai.ApiResult
