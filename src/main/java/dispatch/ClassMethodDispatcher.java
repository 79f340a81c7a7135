/*
 * Maps an integer index chosen at construction to one static call on a model type from the
 * organization API packages, and applies that call to a single object held alongside the index. A
 * caller builds the dispatcher with the target and index, then calls invoke with no arguments
 * through the ValueSupplier interface whenever the result is wanted. Both fields are final and
 * public, so the pairing of target and index is fixed for the dispatcher's life, and each invoke
 * repeats the same call on the same object. Indexes 0 to 28 each name one type, and every other
 * int reaches the default branch.
 */
package dispatch;

import com.anthropic.models.beta.organization.claudetag.slackchannels.BetaClaudeTagSlackChannel;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelCreateParams;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelListPageResponse;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelUpdateParams;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.BetaClaudeTagSlackWorkspace;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.SlackWorkspaceListPageResponse;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.SlackWorkspaceUpdateParams;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettings;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettingsStateDisabled;
import com.anthropic.models.organization.externalkeys.AwsExternalKeyConfig;
import com.anthropic.models.organization.externalkeys.AzureExternalKeyConfig;
import com.anthropic.models.organization.externalkeys.AzureExternalKeyConfigParam;
import com.anthropic.models.organization.externalkeys.ExternalKey;
import com.anthropic.models.organization.externalkeys.ExternalKeyAttachedAttachment;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyDeleteResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyUnattachedAttachment;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyValidateResponse;
import com.anthropic.models.organization.externalkeys.GcpExternalKeyConfig;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.FederationIssuerPollStatus;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerListPageResponse;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.federation.issuers.JwksDiscovery;
import com.anthropic.models.organization.federation.issuers.JwksExplicitUrl;
import com.anthropic.models.organization.federation.issuers.JwksInline;

import functions.ValueSupplier;

/**
 * Calls the static method selected by {@code index} with the held {@code target} as its argument.
 */
public final class ClassMethodDispatcher implements ValueSupplier {
  /**
   * Selects the branch in invoke. Values 0 to 28 pick a named case, and any other value, including
   * negatives and 29, falls through to the default; for example, index 42 calls the
   * BetaComplianceSettingsStateDisabled method.
   */
  public final int index;
  /**
   * Must be an instance of the type that index selects, because each case casts it before the
   * call. A mismatch, such as a FederationIssuer held with index 0, throws ClassCastException
   * instead of reaching the method.
   */
  public final Object target;

  /**
   * Takes the target first and the index second, the reverse of the field order, so callers
   * passing the two arguments must keep this order.
   */
  public ClassMethodDispatcher(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public Object invoke() {
    // The static method name differs between cases (b at 9, 13 and 23, c at 19 and 21, a
    // elsewhere), so each case must be read on its own when an index is added or moved.
    // Renumbering changes what existing holders of an index end up calling.
    switch (index) {
      case 0:
        return BetaClaudeTagSlackChannel.a((BetaClaudeTagSlackChannel) target);
      case 1:
        return SlackChannelCreateParams.Body.a((SlackChannelCreateParams.Body) target);
      case 2:
        return SlackChannelListPageResponse.a((SlackChannelListPageResponse) target);
      case 3:
        return SlackChannelUpdateParams.Body.a((SlackChannelUpdateParams.Body) target);
      case 4:
        return AwsExternalKeyConfig.a((AwsExternalKeyConfig) target);
      case 5:
        return AzureExternalKeyConfig.a((AzureExternalKeyConfig) target);
      case 6:
        return AzureExternalKeyConfigParam.a((AzureExternalKeyConfigParam) target);
      case 7:
        return ExternalKey.a((ExternalKey) target);
      case 8:
        return ExternalKeyAttachedAttachment.a((ExternalKeyAttachedAttachment) target);
      case 9:
        return ExternalKeyCreateParams.Body.b((ExternalKeyCreateParams.Body) target);
      case 10:
        return ExternalKeyDeleteResponse.a((ExternalKeyDeleteResponse) target);
      case 11:
        return ExternalKeyListPageResponse.a((ExternalKeyListPageResponse) target);
      case 12:
        return ExternalKeyUnattachedAttachment.a((ExternalKeyUnattachedAttachment) target);
      case 13:
        return ExternalKeyUpdateParams.Body.b((ExternalKeyUpdateParams.Body) target);
      case 14:
        return ExternalKeyValidateResponse.a((ExternalKeyValidateResponse) target);
      case 15:
        return GcpExternalKeyConfig.a((GcpExternalKeyConfig) target);
      case 16:
        return BetaClaudeTagSlackWorkspace.a((BetaClaudeTagSlackWorkspace) target);
      case 17:
        return SlackWorkspaceListPageResponse.a((SlackWorkspaceListPageResponse) target);
      case 18:
        return SlackWorkspaceUpdateParams.Body.a((SlackWorkspaceUpdateParams.Body) target);
      case 19:
        return FederationIssuer.c((FederationIssuer) target);
      case 20:
        return FederationIssuerPollStatus.a((FederationIssuerPollStatus) target);
      case 21:
        return IssuerCreateParams.Body.c((IssuerCreateParams.Body) target);
      case 22:
        return IssuerListPageResponse.a((IssuerListPageResponse) target);
      case 23:
        return IssuerUpdateParams.Body.b((IssuerUpdateParams.Body) target);
      case 24:
        return JwksDiscovery.a((JwksDiscovery) target);
      case 25:
        return JwksExplicitUrl.a((JwksExplicitUrl) target);
      case 26:
        return JwksInline.a((JwksInline) target);
      case 27:
        return JwksInline.Key.a((JwksInline.Key) target);
      case 28:
        return BetaComplianceSettings.a((BetaComplianceSettings) target);
      // Catches index 29 and any out-of-range value alike, so a wrong index surfaces only as a
      // ClassCastException when the target is not a BetaComplianceSettingsStateDisabled.
      default:
        return BetaComplianceSettingsStateDisabled.a((BetaComplianceSettingsStateDisabled) target);
    }
  }
}
