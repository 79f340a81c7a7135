/*
 * Holds an optional text and a kind code that selects how some overrides behave. The text serves
 * as query text and as an SSH password, appears in toString, and is compared against text spans.
 */
package app.work

import android.text.TextUtils
import app.query.Attachable
import app.query.Attachment
import app.text.StringBuilders
import net.schmizz.sshj.userauth.password.PasswordFinder
import net.schmizz.sshj.userauth.password.Resource

// One class serving several roles; kind selects the behaviour.
class SearchQuery : SshKeyDao, PasswordFinder, Attachable {
    val kind: Int
    var text: String? = null

    constructor() {
        // The no-argument form has kind 6 and null text.
        kind = 6
    }

    constructor(text: String?, kind: Int) {
        this.kind = kind
        this.text = text
    }

    constructor(query: String) {
        kind = 3
        this.text = query
    }

    override fun queryText(): String? = text

    override fun onAttach(attachment: Attachment) {}

    override fun asSelf(): Any = this

    override fun matchSpan(sequence: CharSequence, start: Int, end: Int, state: MatchState): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), text)) {
            // Keeps the low two flag bits and sets 4: flags 11 become (11 and 3) or 4 = 7. A
            // matching span returns false.
            state.flags = state.flags and 3 or 4
            return false
        }
        return true
    }

    override fun reqPassword(resource: Resource<*>?): CharArray {
        when (kind) {
            // Every kind returns the text's characters, and a null text throws.
            1 -> return text!!.toCharArray()
            else -> return text!!.toCharArray()
        }
    }

    override fun shouldRetry(resource: Resource<*>?): Boolean {
        when (kind) {
            // Never asks for a retry.
            1 -> return false
            else -> return false
        }
    }

    override fun toString(): String {
        when (kind) {
            4 -> return text!!
            // Kind 5 wraps the text in angle brackets, and kind 4 returns it bare.
            5 -> return StringBuilders.appendAndBuild(StringBuilder("<"), text, '>')
            else -> return super.toString()
        }
    }
}
