package app.work

/**
 * The text-matcher role SearchQuery plays besides PasswordFinder: the query text and a span test.
 */
interface SshKeyDao {
    fun queryText(): String?
    fun matchSpan(sequence: CharSequence, start: Int, end: Int, state: MatchState): Boolean
}
