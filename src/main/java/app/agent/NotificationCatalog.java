/*
 * A static catalogue of notification channel types: one map from each channel id to the ordered
 * list of input fields that channel takes, and one list that sorts the same 17 ids into four named
 * groups. Both are built once in the static initializer when the class loads, and every reader
 * shares them. The class is abstract and has only static members, so it is never instantiated;
 * callers read the two fields directly.
 */
package app.agent;

import collections.EmptyListing;
import collections.IterableOps;
import collections.ListBuilders;
import collections.MapBuilders;
import kotlin.Pair;

import java.util.List;
import java.util.Map;

public abstract class NotificationCatalog {

    /**
     * Declared as Object though it holds a Map from channel id to a list of ChannelField; the
     * static block itself casts it to Map, and callers must do the same.
     */
    public static final Object channelsByName;

    /**
     * Ordered list of Pair(group name, list of channel ids), in the order free, messaging, sms,
     * call.
     */
    public static final List channelGroups;

    static {
        // Each ChannelField gets a field key, a flag, an example value, a second flag and a
        // number, in that order. The first flag is true only on token, key, secret and password
        // fields, though not on every api_key or auth field; the second flag is true only on body,
        // headers and message fields. Several examples are null, the sms_http url and body
        // examples contain {to} and {text} placeholders, and push maps to an empty list, so it
        // takes no fields. Keys such as from and to repeat across channels but never within one
        // list.
        channelsByName = MapBuilders.fromEntries(new Pair("push", EmptyListing.INSTANCE), new Pair("telegram", ListBuilders.fromArray(new ChannelField[]{new ChannelField("bot_token", true, "123456:ABC...", false, 8), new ChannelField("chat_id", false, "123456789", false, 10)})), new Pair("email", ListBuilders.fromArray(new ChannelField[]{new ChannelField("host", false, "smtp.gmail.com", false, 10), new ChannelField("port", false, "587", false, 10), new ChannelField("username", false, "me@example.com", false, 10), new ChannelField("password", true, null, false, 12), new ChannelField("from", false, "me@example.com", false, 10), new ChannelField("to", false, "ops@example.com, me@example.com", false, 10), new ChannelField("tls", false, "starttls / ssl", false, 10)})), new Pair("twilio_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("account_sid", false, "AC...", false, 10), new ChannelField("auth_token", true, null, false, 12), new ChannelField("from", false, "+15550001111", false, 10), new ChannelField("to", false, "+15552223333", false, 10)})), new Pair("twilio_call", ListBuilders.fromArray(new ChannelField[]{new ChannelField("account_sid", false, "AC...", false, 10), new ChannelField("auth_token", true, null, false, 12), new ChannelField("from", false, "+15550001111", false, 10), new ChannelField("to", false, "+15552223333", false, 10), new ChannelField("repeat", false, "2", false, 10)})), new Pair("sms_http", ListBuilders.fromArray(new ChannelField[]{new ChannelField("url", false, "https://api.gateway.com/send?to={to}&text={text}", false, 10), new ChannelField("method", false, "GET / POST", false, 10), new ChannelField("to", false, "+15552223333", false, 10), new ChannelField("body", false, "{\"to\":\"{to}\",\"text\":\"{text}\"}", true, 2), new ChannelField("content_type", false, "application/json", false, 10), new ChannelField("headers", false, "Authorization: Bearer xxx", true, 2)})), new Pair("webhook", ListBuilders.fromArray(new ChannelField[]{new ChannelField("url", false, "https://hooks.slack.com/...", false, 10), new ChannelField("format", false, "json / slack / discord", false, 10), new ChannelField("headers", false, "X-Token: abc", true, 2)})), new Pair("ntfy", ListBuilders.fromArray(new ChannelField[]{new ChannelField("url", false, "https://ntfy.sh/my-servers", false, 10), new ChannelField("token", true, null, false, 12)})), new Pair("vonage_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", false, null, false, 14), new ChannelField("api_secret", true, null, false, 12), new ChannelField("from", false, "FennoNo or +1555…", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10)})), new Pair("plivo_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("auth_id", false, null, false, 14), new ChannelField("auth_token", true, null, false, 12), new ChannelField("from", false, "+15550001111", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10)})), new Pair("telnyx_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", true, "KEY…", false, 8), new ChannelField("from", false, "+15550001111", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10)})), new Pair("messagebird_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("access_key", true, null, false, 12), new ChannelField("from", false, "FennoNo", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10)})), new Pair("infobip_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", true, null, false, 12), new ChannelField("base_url", false, "xxxxx.api.infobip.com", false, 10), new ChannelField("from", false, "FennoNo", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10)})), new Pair("kavenegar_sms", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", true, null, false, 12), new ChannelField("from", false, "10004346", false, 10), new ChannelField("to", false, "09121234567, 09351234567", false, 10)})), new Pair("messagebird_call", ListBuilders.fromArray(new ChannelField[]{new ChannelField("access_key", true, null, false, 12), new ChannelField("to", false, "+15552223333, +15554445555", false, 10), new ChannelField("language", false, "en-gb", false, 10)})), new Pair("infobip_call", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", true, null, false, 12), new ChannelField("base_url", false, "xxxxx.api.infobip.com", false, 10), new ChannelField("from", false, "+15550001111", false, 10), new ChannelField("to", false, "+15552223333, +15554445555", false, 10), new ChannelField("language", false, "en", false, 10)})), new Pair("kavenegar_call", ListBuilders.fromArray(new ChannelField[]{new ChannelField("api_key", true, null, false, 12), new ChannelField("to", false, "09121234567", false, 10), new ChannelField("message", false, "هشدار سرور", true, 2)})));
        IterableOps.toItems((Iterable) ((Map) channelsByName).keySet());
        // Each of the 17 map keys appears exactly once across the groups: one in free, four in
        // messaging, eight in sms and four in call. A channel added to the map but not listed here
        // belongs to no group.
        channelGroups = ListBuilders.fromArray(new Pair[]{new Pair("free", kotlin.collections.CollectionsKt.listOf("push")), new Pair("messaging", ListBuilders.fromArray(new String[]{"telegram", "email", "ntfy", "webhook"})), new Pair("sms", ListBuilders.fromArray(new String[]{"twilio_sms", "vonage_sms", "plivo_sms", "telnyx_sms", "messagebird_sms", "infobip_sms", "kavenegar_sms", "sms_http"})), new Pair("call", ListBuilders.fromArray(new String[]{"twilio_call", "messagebird_call", "infobip_call", "kavenegar_call"}))});
    }
}
