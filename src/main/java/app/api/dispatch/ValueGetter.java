/*
 * Returns a value computed from one stored object, with an integer fixed at construction choosing
 * how. Most kinds cast the object to a model type and return the result of a static method on that
 * type. Kind 22 returns a List's size as an Integer, and kind 23 turns a TransferProgress into a
 * Float fraction. The return type is only Object and differs by kind, so the caller must know
 * which kind it built. Kinds 0 through 28 have explicit cases; any other value ends in the
 * ApiKeyOrganizationScope branch.
 */
package app.api.dispatch;

import functions.ValueSupplier;

import app.ui2.TransferProgress;

import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagDefaultSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyAllow;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyChannelOnly;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyRestrict;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSources;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettings;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsUpdate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackChannelIdentifiers;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackDefaultSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackGridChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackParentChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackWorkspaceIdentifiers;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackWorkspaceSettingSource;
import com.anthropic.models.beta.organization.claudetag.bundles.BetaClaudeTagBundle;
import com.anthropic.models.beta.organization.claudetag.bundles.BundleListPageResponse;
import com.anthropic.models.models.ModelCapabilities;
import com.anthropic.models.models.ModelInfo;
import com.anthropic.models.models.ModelListPageResponse;
import com.anthropic.models.models.ServerToolsCapability;
import com.anthropic.models.models.ThinkingCapability;
import com.anthropic.models.models.ThinkingTypes;
import com.anthropic.models.organization.OrganizationInfo;
import com.anthropic.models.organization.apikeys.ApiKey;
import com.anthropic.models.organization.apikeys.ApiKeyCreatedBy;
import com.anthropic.models.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.organization.apikeys.ApiKeyOrganizationScope;

import java.util.List;

// Supplies the value computed by the lambda body selected by kind.
public final class ValueGetter implements ValueSupplier {
    /**
     * Set once in the constructor. Values 0 to 28 select explicit cases; any other value,
     * negatives included, selects the default.
     */
    public final int kind;
    /**
     * Cast on every invoke to the type that kind expects. A mismatch throws ClassCastException
     * from invoke, not from the constructor.
     */
    public final Object source;

    /**
     * The object comes first and the selector second, the reverse of RawResponseConsumer, where
     * the int leads.
     */
    public ValueGetter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Nothing is cached: each call reads source again. A mutable source, such as the List of kind
     * 22, is reflected in the next result.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ModelCapabilities.a((ModelCapabilities) this.source);
            case 1:
                return ModelInfo.c((ModelInfo) this.source);
            case 2:
                return ModelListPageResponse.a((ModelListPageResponse) this.source);
            case 3:
                return ServerToolsCapability.a((ServerToolsCapability) this.source);
            case 4:
                return ThinkingCapability.a((ThinkingCapability) this.source);
            case 5:
                return ThinkingTypes.a((ThinkingTypes) this.source);
            case 6:
                return BetaClaudeTagDefaultSettingSource.a((BetaClaudeTagDefaultSettingSource) this.source);
            case 7:
                return BetaClaudeTagGuestPolicyAllow.a((BetaClaudeTagGuestPolicyAllow) this.source);
            case 8:
                return BetaClaudeTagGuestPolicyChannelOnly.a((BetaClaudeTagGuestPolicyChannelOnly) this.source);
            case 9:
                return BetaClaudeTagGuestPolicyRestrict.a((BetaClaudeTagGuestPolicyRestrict) this.source);
            case 10:
                return BetaClaudeTagSettingSources.c((BetaClaudeTagSettingSources) this.source);
            case 11:
                return BetaClaudeTagSettings.a((BetaClaudeTagSettings) this.source);
            case 12:
                return BetaClaudeTagSettingsCreate.a((BetaClaudeTagSettingsCreate) this.source);
            case 13:
                return BetaClaudeTagSettingsUpdate.a((BetaClaudeTagSettingsUpdate) this.source);
            case 14:
                return BetaClaudeTagSlackChannelIdentifiers.a((BetaClaudeTagSlackChannelIdentifiers) this.source);
            case 15:
                return BetaClaudeTagSlackChannelSettingSource.a((BetaClaudeTagSlackChannelSettingSource) this.source);
            case 16:
                return BetaClaudeTagSlackDefaultSettingSource.a((BetaClaudeTagSlackDefaultSettingSource) this.source);
            case 17:
                return BetaClaudeTagSlackGridChannelSettingSource.a((BetaClaudeTagSlackGridChannelSettingSource) this.source);
            case 18:
                return BetaClaudeTagSlackParentChannelSettingSource.a((BetaClaudeTagSlackParentChannelSettingSource) this.source);
            case 19:
                return BetaClaudeTagSlackWorkspaceIdentifiers.a((BetaClaudeTagSlackWorkspaceIdentifiers) this.source);
            case 20:
                return BetaClaudeTagSlackWorkspaceSettingSource.a((BetaClaudeTagSlackWorkspaceSettingSource) this.source);
            case 21:
                return OrganizationInfo.a((OrganizationInfo) this.source);
            // Gives the list's current size boxed, for example a three-element list yields Integer
            // 3. source must be a List here.
            case 22:
                return Integer.valueOf(((List) this.source).size());
            case 23:
                TransferProgress transferProgress = (TransferProgress) this.source;
                // Both counts become floats before dividing, so the result is a real fraction
                // rather than an integer quotient. For example, done 250 and total 1000 gives
                // 0.25f. A zero or negative total gives 0 instead of dividing, and nothing clamps
                // the value if done exceeds total.
                long total = transferProgress.total;
                // Fraction done; 0 while the total is still unknown.
                return Float.valueOf(total > 0 ? ((float) transferProgress.done) / ((float) total) : 0.0f);
            case 24:
                return BetaClaudeTagBundle.a((BetaClaudeTagBundle) this.source);
            case 25:
                return BundleListPageResponse.a((BundleListPageResponse) this.source);
            case 26:
                return ApiKey.c((ApiKey) this.source);
            case 27:
                return ApiKeyCreatedBy.a((ApiKeyCreatedBy) this.source);
            case 28:
                return ApiKeyListPageResponse.a((ApiKeyListPageResponse) this.source);
            // Reached for kind 29 and for every value outside 0 to 28, negative ones included.
            default:
                return ApiKeyOrganizationScope.a((ApiKeyOrganizationScope) this.source);
        }
    }
}
