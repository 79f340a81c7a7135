/*
 * Declares one shared preference key per stored setting, so every reader and writer refers to the
 * same object and storage name, such as keep_on or sync_token. The constants after the plain keys
 * are aliases that point at keys already declared here rather than adding new ones.
 */
package app.alerts;

import app.mapping2.PreferenceKey;

/**
 * Keys of the stored app settings.
 */
public abstract class SettingsKeys {

    /**
     * The string given to each key is its storage name; changing one stops the key from matching
     * values already saved under the old string.
     */
    public static final PreferenceKey themePref = new PreferenceKey("theme");
    public static final PreferenceKey onboardedPref = new PreferenceKey("onboarded");
    public static final PreferenceKey bioPref = new PreferenceKey("bio");
    public static final PreferenceKey fontPref = new PreferenceKey("font");
    public static final PreferenceKey terminalThemePref = new PreferenceKey("terminal_theme");
    public static final PreferenceKey keepOnPref = new PreferenceKey("keep_on");
    public static final PreferenceKey extraKeysPref = new PreferenceKey("extra_keys");
    public static final PreferenceKey vibratePref = new PreferenceKey("vibrate");
    public static final PreferenceKey syncEmailPref = new PreferenceKey("sync_email");
    public static final PreferenceKey syncTokenPref = new PreferenceKey("sync_token");
    public static final PreferenceKey syncKeyPref = new PreferenceKey("sync_key");
    public static final PreferenceKey syncVersionPref = new PreferenceKey("sync_version");
    public static final PreferenceKey lastSyncPref = new PreferenceKey("last_sync");
    public static final PreferenceKey syncKeysPref = new PreferenceKey("sync_keys");
    public static final PreferenceKey pushKeyPref = new PreferenceKey("push_key");
    public static final PreferenceKey lastPullPref = new PreferenceKey("last_pull");
    public static final PreferenceKey devProPref = new PreferenceKey("dev_pro");
    public static final PreferenceKey reviewCodePref = new PreferenceKey("review_code");
    public static final PreferenceKey reviewOkPref = new PreferenceKey("review_ok");
    public static final PreferenceKey cloudUrlPref = new PreferenceKey("cloud_url");
    /**
     * The AI settings are split into separate key, model, provider and config entries, each stored
     * on its own.
     */
    public static final PreferenceKey aiKeyPref = new PreferenceKey("ai_key");
    public static final PreferenceKey aiModelPref = new PreferenceKey("ai_model");
    public static final PreferenceKey aiProviderPref = new PreferenceKey("ai_provider");
    public static final PreferenceKey aiConfigPref = new PreferenceKey("ai_config");
    public static final PreferenceKey enabledPref = new PreferenceKey("enabled");
    /**
     * The last plain key; everything below reuses the objects created above.
     */
    public static final PreferenceKey scalePref = new PreferenceKey("scale");

    /**
     * Names SettingsDefaults and the AI settings use for keys above: the sync sign-in that reset()
     * clears (email, token, key) and zeroes (version, last sync), the font size, the AI provider.
     */
    public static final PreferenceKey CLEARED_FIRST = syncEmailPref;
    /**
     * Static fields initialize in textual order, so these aliases must stay below the keys they
     * copy; placed above them they would read null.
     */
    public static final PreferenceKey CLEARED_SECOND = syncTokenPref;
    public static final PreferenceKey CLEARED_THIRD = syncKeyPref;
    public static final PreferenceKey ZEROED_FIRST = syncVersionPref;
    public static final PreferenceKey ZEROED_SECOND = lastSyncPref;
    /**
     * FONT_SIZE and AI_PROVIDER are the very objects fontPref and aiProviderPref, so writes
     * through either name change one stored setting.
     */
    public static final PreferenceKey FONT_SIZE = fontPref;
    public static final PreferenceKey AI_PROVIDER = aiProviderPref;
}
