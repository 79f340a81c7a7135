/*
 * Packs eight zero-argument suppliers into one ValueSupplier class. Each instance holds a captured
 * value and a kind, and invoke casts that value to the type the chosen static method expects and
 * returns that method's result.
 */
package app.deploy;

import com.anthropic.models.beta.deployments.DeploymentListPageResponse;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestDenyParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestListPageResponse;

import F6.ValueSupplier;

public final class ListingSupplier implements ValueSupplier {
    /**
     * Stored as a plain Object, so its runtime type is checked only by the cast in invoke, and a
     * mismatch with kind surfaces there as a ClassCastException.
     */
    public final Object value;
    public final int kind;

    public ListingSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cases are not in numeric order: kind 0 is listed after 6, and every kind outside 0–6
        // goes to IncreaseRequestListPageResponse.
        return switch(kind){
          case 1 -> DeploymentUpdateParams.Body.i((DeploymentUpdateParams.Body)this.value);
          case 2 ->   DeploymentUpdateParams.Metadata.a((DeploymentUpdateParams.Metadata) this.value);
          case 3 ->BetaSpendLimitIncreaseRequest.b(((BetaSpendLimitIncreaseRequest)this.value));
          case 4 ->IncreaseRequestApproveParams.Body.a(((IncreaseRequestApproveParams.Body)this.value));
          case 5 ->IncreaseRequestApproveResponse.b(((IncreaseRequestApproveResponse)this.value));
          case 6 ->IncreaseRequestDenyParams.Body.a(((IncreaseRequestDenyParams.Body)this.value));
          case 0 -> DeploymentListPageResponse.a((DeploymentListPageResponse) this.value);
            default -> IncreaseRequestListPageResponse.a(((IncreaseRequestListPageResponse)this.value));
        };
    }
}
