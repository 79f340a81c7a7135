/*
 * Declares fifteen help entries, each pairing a screen key string with a HelpTopic built from four
 * Android string resource ids named help_ plus the key plus _title, _what, _how or _tips. During
 * class initialization the array of pairs goes once to r6.A_2.i. Its result is kept in the static
 * topics field, typed as Object, so callers must cast it to use it. The abstract class has no
 * other members.
 */
package app.ui.compose;

import com.fennono.app.R;

import kotlin.Pair;

/** 屏幕级帮助（标题 / 这是什么 / 怎么用 / 提示），按屏幕键索引。 */
public abstract class HelpTopics {
    /**
     * The keys are distinct across all fifteen pairs, and they are passed in the listed order,
     * from hosts to sync. Adding a screen means adding a pair here, and each of its four R.string
     * fields must exist for this to compile.
     */
    public static final Object topics = r6.A_2.i(new Pair[] {
            new Pair<>("hosts", new HelpTopic(R.string.help_hosts_title,  R.string.help_hosts_what,  R.string.help_hosts_how,  R.string.help_hosts_tips)),
            new Pair<>("host_edit",  new HelpTopic(R.string.help_host_edit_title, R.string.help_host_edit_what, R.string.help_host_edit_how, R.string.help_host_edit_tips)),
            new Pair<>("terminal",  new HelpTopic(R.string.help_terminal_title, R.string.help_terminal_what, R.string.help_terminal_how, R.string.help_terminal_tips)),
            new Pair<>("sftp", new HelpTopic(R.string.help_sftp_title, R.string.help_sftp_what, R.string.help_sftp_how, R.string.help_sftp_tips)),
            new Pair<>("snippets", new HelpTopic(R.string.help_snippets_title, R.string.help_snippets_what, R.string.help_snippets_how, R.string.help_snippets_tips)),
            new Pair<>("multiexec",   new HelpTopic(R.string.help_multiexec_title,   R.string.help_multiexec_what,   R.string.help_multiexec_how,   R.string.help_multiexec_tips)),
            new Pair<>("monitor", new HelpTopic(R.string.help_monitor_title, R.string.help_monitor_what, R.string.help_monitor_how, R.string.help_monitor_tips)),
            new Pair<>("alerts", new HelpTopic(R.string.help_alerts_title, R.string.help_alerts_what, R.string.help_alerts_how, R.string.help_alerts_tips)),
            new Pair<>("rules", new HelpTopic(R.string.help_rules_title, R.string.help_rules_what, R.string.help_rules_how, R.string.help_rules_tips)),
            new Pair<>("channels", new HelpTopic(R.string.help_channels_title, R.string.help_channels_what, R.string.help_channels_how, R.string.help_channels_tips)),
            new Pair<>("keys", new HelpTopic(R.string.help_keys_title, R.string.help_keys_what, R.string.help_keys_how, R.string.help_keys_tips)),
            new Pair<>("forwards", new HelpTopic(R.string.help_forwards_title, R.string.help_forwards_what, R.string.help_forwards_how, R.string.help_forwards_tips)),
            new Pair<>("tools",    new HelpTopic(R.string.help_tools_title,   R.string.help_tools_what,   R.string.help_tools_how,   R.string.help_tools_tips)),
            new Pair<>("ai", new HelpTopic(R.string.help_ai_title, R.string.help_ai_what, R.string.help_ai_how, R.string.help_ai_tips)),
            new Pair<>("sync", new HelpTopic(R.string.help_sync_title, R.string.help_sync_what, R.string.help_sync_how, R.string.help_sync_tips))
    });
}
