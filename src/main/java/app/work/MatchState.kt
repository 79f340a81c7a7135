package app.work

/** Bit flags a span match updates (SearchQuery.matchSpan). */
class MatchState(var flags: Int = 0)
