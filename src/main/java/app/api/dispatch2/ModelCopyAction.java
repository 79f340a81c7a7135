/*
 * Pairs a target object with a fixed index and, on invoke(), casts the target to the class the
 * index selects and passes it to that class's one-argument static method, returning whatever that
 * method gives back. The index chooses both the cast and the method, so target and index must be
 * built to match, and the constructor checks neither. Cases 0 to 15 cover error, monetary, service
 * account and chat service types; the later cases cover agent parameters, agent models and toolset
 * inputs.
 */
package app.api.dispatch2;

import com.anthropic.models.beta.BetaAuthenticationError;
import com.anthropic.models.beta.BetaBillingError;
import com.anthropic.models.beta.BetaErrorResponse;
import com.anthropic.models.beta.BetaGatewayTimeoutError;
import com.anthropic.models.beta.BetaInvalidRequestError;
import com.anthropic.models.beta.BetaMonetaryAmount;
import com.anthropic.models.beta.BetaNotFoundError;
import com.anthropic.models.beta.BetaOverloadedError;
import com.anthropic.models.beta.BetaPermissionError;
import com.anthropic.models.beta.BetaRateLimitError;
import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentListPageResponse;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAdvisor;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentReference;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401BashInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401EditInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401GlobInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401GrepInput;
import com.anthropic.models.beta.organization.serviceaccounts.BetaServiceAccount;
import com.anthropic.models.beta.organization.serviceaccounts.BetaServiceAccountWorkspaceMember;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.services.blocking.beta.organization.analytics.apps.ChatServiceImpl;

import functions.ValueSupplier;

/**
 * Calls the static member of the model class selected by {@link #index}, passing {@link #target}.
 */
public final class ModelCopyAction implements ValueSupplier {

  /**
   * The object that the selected static method receives. It is typed Object so that one class can
   * carry any of the thirty target types, and its real type is checked only by the cast in
   * invoke().
   */
  public final Object target;

  /**
   * Chooses the branch in invoke(); values outside 0 to 28 reach the default branch.
   */
  public final int index;

  /**
   * Creates the action for the given target and case index.
   */
  public ModelCopyAction(Object target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Object invoke() {
    // The cast runs before the call, so a target of the wrong class throws ClassCastException
    // without reaching any static method, while a null target passes every cast unchanged.
    // Example: index 5 with a BetaMonetaryAmount target calls BetaMonetaryAmount.a(target), but
    // the same target with index 6 fails at the BetaNotFoundError cast.
    switch (index) {
      case 0:
        return BetaAuthenticationError.a(((BetaAuthenticationError) target));
      case 1:
        return BetaBillingError.a(((BetaBillingError) target));
      case 2:
        return BetaErrorResponse.a(((BetaErrorResponse) target));
      case 3:
        return BetaGatewayTimeoutError.a(((BetaGatewayTimeoutError) target));
      case 4:
        return BetaInvalidRequestError.a(((BetaInvalidRequestError) target));
      case 5:
        return BetaMonetaryAmount.a(((BetaMonetaryAmount) target));
      case 6:
        return BetaNotFoundError.a(((BetaNotFoundError) target));
      case 7:
        return BetaOverloadedError.a(((BetaOverloadedError) target));
      case 8:
        return BetaPermissionError.a(((BetaPermissionError) target));
      case 9:
        return BetaRateLimitError.a(((BetaRateLimitError) target));
      case 10:
        return BetaServiceAccount.a(((BetaServiceAccount) target));
      case 11:
        return BetaServiceAccountWorkspaceMember.a(((BetaServiceAccountWorkspaceMember) target));
      // Not every class uses a(). The Body of the service account create parameters, the Bodies of
      // the agent create and update parameters, and the agent model itself call c, m, d and c
      // respectively, so each case must keep its own method name.
      case 12:
        return ServiceAccountCreateParams.Body.c(((ServiceAccountCreateParams.Body) target));
      case 13:
        return ServiceAccountListPageResponse.a(((ServiceAccountListPageResponse) target));
      case 14:
        return ServiceAccountUpdateParams.Body.a(((ServiceAccountUpdateParams.Body) target));
      case 15:
        return ChatServiceImpl.WithRawResponseImpl.a(((ChatServiceImpl.WithRawResponseImpl) target));
      case 16:
        return AgentCreateParams.Body.m(((AgentCreateParams.Body) target));
      case 17:
        return AgentCreateParams.Metadata.a(((AgentCreateParams.Metadata) target));
      case 18:
        return AgentListPageResponse.a(((AgentListPageResponse) target));
      case 19:
        return AgentUpdateParams.Body.d(((AgentUpdateParams.Body) target));
      case 20:
        return AgentUpdateParams.Metadata.a(((AgentUpdateParams.Metadata) target));
      case 21:
        return BetaManagedAgentsAdvisor.a(((BetaManagedAgentsAdvisor) target));
      case 22:
        return BetaManagedAgentsAgent.c(((BetaManagedAgentsAgent) target));
      case 23:
        return BetaManagedAgentsAgent.Metadata.a(((BetaManagedAgentsAgent.Metadata) target));
      case 24:
        return BetaManagedAgentsAgentReference.a(((BetaManagedAgentsAgentReference) target));
      // Cases 25 to 28 and the default take the toolset class and its bash, edit, glob and grep
      // input classes, one per branch.
      case 25:
        return BetaManagedAgentsAgentToolset20260401.a(
            ((BetaManagedAgentsAgentToolset20260401) target));
      case 26:
        return BetaManagedAgentsAgentToolset20260401BashInput.a(
            ((BetaManagedAgentsAgentToolset20260401BashInput) target));
      case 27:
        return BetaManagedAgentsAgentToolset20260401EditInput.a(
            ((BetaManagedAgentsAgentToolset20260401EditInput) target));
      case 28:
        return BetaManagedAgentsAgentToolset20260401GlobInput.a(
            ((BetaManagedAgentsAgentToolset20260401GlobInput) target));
      // Any index not matched above, including negatives, casts the target to the grep input
      // class, so a mismatched index surfaces here as a ClassCastException rather than as a
      // separate error.
      default:
        return BetaManagedAgentsAgentToolset20260401GrepInput.a(
            ((BetaManagedAgentsAgentToolset20260401GrepInput) target));
    }
  }
}
