/*
 * Wraps thirty branches, most of them single-argument static calls on organization model types,
 * behind the Transform interface, with the branch fixed by an index given at construction. invoke
 * casts its argument to the parameter type of the selected call and returns that call's result, so
 * the caller must pass an object of the matching type. Many cases hand a raw List to a builder
 * helper, while others take a nested Geo, Jwks, ProviderConfig, Claims, rule match or service
 * account target value.
 */
package factories;

import functions.Transform;

import com.anthropic.models.beta.organization.claudetag.slackworkspaces.SlackWorkspaceListPageResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.FederationIssuerPollStatus;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerListPageResponse;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.federation.issuers.JwksInline;
import com.anthropic.models.organization.federation.rules.FederationRule;
import com.anthropic.models.organization.federation.rules.FederationRuleMatch;
import com.anthropic.models.organization.federation.rules.RuleListPageResponse;
import com.anthropic.models.organization.federation.rules.RuleUpdateParams;
import com.anthropic.models.organization.federation.rules.ServiceAccountTarget;

import java.util.List;

public final class StaticFunctionAdapter implements Transform {
  /**
   * Values 0 to 28 pick a case, and every other value, negatives included, reaches the default
   * branch. Index 6 is the one case that never reads its argument.
   */
  public final int index;

  public StaticFunctionAdapter(int index) {
    this.index = index;
  }

  /**
   * The annotation covers the raw List casts, which check only that x is a List and not the type
   * of its elements, so element types are not verified at this point.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object invoke(Object x) {
    switch (index) {
      case 0:
        return ExternalKeyCreateParams.Body.a((ExternalKeyCreateParams.Geo) x);
      case 1:
        return ExternalKeyListPageResponse.Builder.c((List) x);
      case 2:
        return ExternalKeyListPageResponse.Builder.b((List) x);
      case 3:
        return ExternalKeyListPageResponse.Builder.a((List) x);
      case 4:
        return ExternalKeyUpdateParams.Body.e((ExternalKeyUpdateParams.Geo) x);
      case 5:
        return ExternalKeyUpdateParams.Body.c((ExternalKeyUpdateParams.ProviderConfig) x);
      // Returns the boxed Long 4000 and ignores x, so any argument, null included, gives the same
      // value.
      case 6:
        return 4000L;
      case 7:
        return SlackWorkspaceListPageResponse.Builder.a((List) x);
      case 8:
        return SlackWorkspaceListPageResponse.Builder.c((List) x);
      case 9:
        return SlackWorkspaceListPageResponse.Builder.b((List) x);
      case 10:
        return FederationIssuer.b((FederationIssuerPollStatus) x);
      case 11:
        return IssuerCreateParams.Body.b((IssuerCreateParams.Jwks) x);
      case 12:
        return IssuerListPageResponse.Builder.a((List) x);
      case 13:
        return IssuerListPageResponse.Builder.b((List) x);
      case 14:
        return IssuerListPageResponse.Builder.c((List) x);
      case 15:
        return IssuerUpdateParams.Body.c((IssuerUpdateParams.Jwks) x);
      case 16:
        return JwksInline.Builder.b((List) x);
      case 17:
        return JwksInline.Builder.a((List) x);
      case 18:
        return JwksInline.Builder.c((List) x);
      case 19:
        return FederationRule.Builder.b((List) x);
      case 20:
        return FederationRule.Builder.a((List) x);
      case 21:
        return FederationRule.Builder.c((List) x);
      case 22:
        return FederationRuleMatch.a((FederationRuleMatch.Claims) x);
      case 23:
        return RuleListPageResponse.Builder.a((List) x);
      case 24:
        return RuleListPageResponse.Builder.b((List) x);
      case 25:
        return RuleListPageResponse.Builder.c((List) x);
      case 26:
        return RuleUpdateParams.Body.b((FederationRuleMatch) x);
      case 27:
        return RuleUpdateParams.Body.c((ServiceAccountTarget) x);
      // Case 28 and the default name the beta externalkeys types in full because the non-beta
      // ExternalKeyCreateParams and ExternalKeyListPageResponse imported above hold those simple
      // names. Dropping the package prefix would bind the cast and call to the non-beta class.
      case 28:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams.Body
            .a((com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams.Geo) x);
      default:
        return com.anthropic.models.beta.organization.externalkeys.ExternalKeyListPageResponse.Builder
            .c((List) x);
    }
  }
}
