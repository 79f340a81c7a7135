/*
 * Packs sixteen one-argument functions into a single Transform class, and the integer kind fixed
 * at construction picks which one runs. invoke casts its argument to the type the chosen static
 * method takes and returns that method's result. Kinds 0–7 and 13 onward take a List, and kinds
 * 8–12 take single model objects. ModelConsumer casts its action to this class for kinds 8 and
 * above.
 */
package app.deploy;

import F6.Transform;

import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitPeriod;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendSummary;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestListPageResponse;

import java.util.List;

public final class ListingFunction implements Transform {

  /**
   * Read only in invoke and never checked, so any value outside 0–14, negatives included, falls
   * through to the default branch.
   */
  public final int kind;

  public ListingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    // A wrong argument type shows up here as a ClassCastException from the cast, not when the
    // instance is built; a null argument passes every cast unchanged.
    switch (kind) {
      case 0:
        return DeploymentUpdateParams.Body.Builder.g(((List)o));
      case 1:
        return DeploymentUpdateParams.Body.Builder.b(((List)o));
      case 2:
        return DeploymentUpdateParams.Body.Builder.i(((List)o));
      case 3:
        return DeploymentUpdateParams.Body.Builder.f(((List)o));
      case 4:
        return DeploymentUpdateParams.Body.Builder.e(((List)o));
      case 5:
        return DeploymentUpdateParams.Body.Builder.h(((List)o));
      case 6:
        return DeploymentUpdateParams.Body.Builder.c(((List)o));
      case 7:
        return DeploymentUpdateParams.Body.Builder.d(((List)o));
      case 8: return BetaSpendLimitIncreaseRequest.a(((BetaSpendLimitIncreaseRequest.ResolvedBy)o));
      case 9: return BetaSpendLimitIncreaseRequest.e(((BetaSpendSummary)o));
      case 10: return IncreaseRequestApproveParams.Body.b(((BetaSpendLimitPeriod)o));
      case 11: return IncreaseRequestApproveResponse.e(((IncreaseRequestApproveResponse.ResolvedBy)o));
      case 12: return IncreaseRequestApproveResponse.d(((BetaSpendSummary)o));
      case 13: return IncreaseRequestListPageResponse.Builder.a(((List)o));
      case 14: return IncreaseRequestListPageResponse.Builder.b(((List)o));
      default: return IncreaseRequestListPageResponse.Builder.c(((List)o));
    }
  }
}
