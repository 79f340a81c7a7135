/*
 * Produces a value from one of thirty no-argument static calls, each a method named a on a nested
 * type such as Geo, Type, Status, Role, OrganizationRole or GroupType, with the call fixed by an
 * index given at construction. It plugs into anything expecting a java.util.function.Supplier, and
 * get takes no input, so the index alone decides the result. Non-beta and beta packages both
 * contribute types with the same simple names, which is why the beta ones are written out in full.
 */
package factories;

import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettingsState;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettingsStateParam;
import com.anthropic.models.beta.organization.externalkeys.BetaExternalKey;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuer;
import com.anthropic.models.beta.organization.invites.BetaOrganizationInvite;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyValidateResponse;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.invites.InviteCreateParams;
import com.anthropic.models.organization.invites.InviteListParams;
import com.anthropic.models.organization.invites.OrganizationInvite;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimit;
import com.anthropic.models.organization.ratelimits.RateLimitListParams;
import com.anthropic.models.organization.serviceaccounts.ServiceAccount;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountUpdateParams;

import java.util.function.Supplier;

public final class StaticSupplierAdapter implements Supplier<Object> {
  /**
   * Values 0 to 28 pick a case, while 29 and every other int, including negatives, reach the
   * default; for example, index -1 returns the beta InviteCreateParams.Role result.
   */
  public final int index;

  public StaticSupplierAdapter(int index) {
    this.index = index;
  }

  @Override
  public Object get() {
    // No case reads any input or casts anything, so a wrong index cannot fail on a cast here. It
    // returns a different type's value instead.
    switch (index) {
      case 0:
        return ExternalKeyCreateParams.Geo.a();
      case 1:
        return ExternalKeyCreateParams.ProviderConfig.Type.a();
      case 2:
        return ExternalKeyUpdateParams.Geo.a();
      case 3:
        return ExternalKeyUpdateParams.ProviderConfig.Type.a();
      case 4:
        return ExternalKeyValidateResponse.Status.a();
      case 5:
        return FederationIssuer.Jwks.Type.a();
      case 6:
        return IssuerCreateParams.Jwks.Type.a();
      case 7:
        return IssuerUpdateParams.Jwks.Type.a();
      case 8:
        return BetaComplianceSettingsState.Type.a();
      case 9:
        return BetaComplianceSettingsStateParam.Type.a();
      case 10:
        return BetaExternalKey.Attachment.Type.a();
      case 11:
        return BetaExternalKey.ProviderConfig.Type.a();
      case 12:
        // Cases 12 to 16, 18, 19 and the default spell out the beta package because the non-beta
        // ExternalKeyCreateParams, ExternalKeyUpdateParams, ExternalKeyValidateResponse,
        // IssuerCreateParams, IssuerUpdateParams and InviteCreateParams imports already take those
        // simple names.
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams.Geo.a();
      case 13:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams.ProviderConfig
            .Type
            .a();
      case 14:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams.Geo.a();
      case 15:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams.ProviderConfig
            .Type
            .a();
      case 16:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyValidateResponse.Status.a();
      case 17:
        return BetaFederationIssuer.Jwks.Type.a();
      case 18:
        return com.anthropic.models.beta.organization.federation.issuers.IssuerCreateParams.Jwks.Type.a();
      case 19:
        return com.anthropic.models.beta.organization.federation.issuers.IssuerUpdateParams.Jwks.Type.a();
      case 20:
        return InviteCreateParams.Role.a();
      case 21:
        return InviteListParams.Status.a();
      case 22:
        return OrganizationInvite.Status.a();
      case 23:
        return OrganizationRateLimit.Group.Type.a();
      case 24:
        return RateLimitListParams.GroupType.a();
      case 25:
        return ServiceAccount.OrganizationRole.a();
      case 26:
        return ServiceAccountCreateParams.OrganizationRole.a();
      case 27:
        return ServiceAccountUpdateParams.OrganizationRole.a();
      case 28:
        return BetaOrganizationInvite.Status.a();
      // The default returns the beta invite role, while case 20 returns the non-beta one. The two
      // differ only in package, so swapping the index changes which class's value comes back
      // without any error.
      default:
        return com.anthropic.models.beta.organization.invites.InviteCreateParams.Role.a();
    }
  }
}
