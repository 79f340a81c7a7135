/*
 * Adapts a Transform and a kind into a java.util.function.Consumer. accept passes the held action
 * together with the consumed element to one of thirteen static methods on the deployment and
 * spend-limit request model types, chosen by kind, and returns nothing.
 */
package app.deploy;

import F6.Transform;

import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;

import java.util.function.Consumer;

public final class ModelConsumer implements Consumer {

  /**
   * Kinds 0–7 cast this to ModelFunction and kinds 8 and above cast it to ListingFunction, so an
   * action of the other class fails with ClassCastException on the first accept, not in the
   * constructor.
   */
  public final Transform action;
  public final int kind;

  public ModelConsumer(int kind, Transform action){
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final void accept(Object t) {
    // Any kind above 11, or any negative kind, lands in the default branch on
    // IncreaseRequestApproveResponse.
    switch(kind){
      case 0 -> DeploymentCreateParams.Body.h(((ModelFunction)action), t);
      case 1 -> DeploymentCreateParams.Body.a(((ModelFunction)action), (t));
      case 2 -> DeploymentUpdateParams.Body.f(((ModelFunction)action), (t));
      case 3 -> DeploymentUpdateParams.Body.m(((ModelFunction)action), (t));
      case 4 -> DeploymentUpdateParams.Body.k(((ModelFunction)action), (t));
      case 5 -> DeploymentUpdateParams.Body.h(((ModelFunction)action), (t));
      case 6 -> DeploymentUpdateParams.Body.d(((ModelFunction)action), (t));
      case 7 -> DeploymentUpdateParams.Body.b(((ModelFunction)action), (t));
      case 8 -> BetaSpendLimitIncreaseRequest.c(((ListingFunction)action), (t));
      case 9 -> BetaSpendLimitIncreaseRequest.d(((ListingFunction)action), (t));
      case 10 -> IncreaseRequestApproveParams.Body.c(((ListingFunction)action), (t));
      case 11 -> IncreaseRequestApproveResponse.a(((ListingFunction)action), (t));
      default -> IncreaseRequestApproveResponse.c(((ListingFunction)action), (t));
    }
  }
}
