/*
 * Supplies, on demand, the result of the no-argument a() helper on one of thirty classes chosen by
 * an index fixed at construction. The classes cover write tool params, spend limits and summaries,
 * spend limit increase requests, deployment runs and triggers, and deployment events, resources
 * and status. get takes no input, so unlike the Transform classes alongside it there is no
 * argument cast to fail. Each call just dispatches on the index and returns whatever a() returns.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsTriggerContext;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsTriggerType;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentInitialEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentInitialEventParams;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentPausedReason;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentStatus;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserDefineOutcomeEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserMessageEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSessionResourceConfig;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimit;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitPeriod;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendSummary;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitListParams;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams;
import com.anthropic.models.beta.organization.spendlimits.effective.EffectiveListParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequestStatus;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;

import java.util.function.Supplier;

// One supplier per index; the index picks which model type helper is called.
public final class TypeSupplier2 implements Supplier {
    /**
     * Selects the branch in get: 0 to 28 map to named cases, and every other value, negative
     * included, falls to the IncreaseRequestApproveResponse.ResolvedBy default.
     */
    public final int index;

    /**
     * The index is stored as given; a bad value is noticed only by which a() ends up being
     * reached.
     */
    public TypeSupplier2(int i) {
        this.index = i;
    }

    /**
     * Supplier is implemented raw, so callers receive Object and must cast the result themselves.
     * A wrong cast then fails at the caller, not here.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.index;
        // a() is called afresh on every get rather than cached here, so whether repeated calls
        // return the same instance depends on a() alone. Example: new TypeSupplier2(3).get()
        // returns BetaSpendLimitPeriod.a().
        switch (i) {
            case 0:
                return BetaManagedAgentsWriteToolConfigParams.PermissionPolicy.Type.a();
            case 1:
                return BetaManagedAgentsWriteToolConfigParams.Type.a();
            case 2:
                // Cases 2 to 8 reach spend limit types, mostly through a nested Type class, while
                // 3 and 7 call a() on BetaSpendLimitPeriod and SpendLimitListParams.ScopeType
                // directly.
                return BetaSpendLimit.Scope.Type.a();
            case 3:
                return BetaSpendLimitPeriod.a();
            case 4:
                return BetaSpendSummary.Actor.Type.a();
            case 5:
                return BetaSpendSummary.Scope.Type.a();
            case 6:
                return BetaSpendSummary.Source.Type.a();
            case 7:
                return SpendLimitListParams.ScopeType.a();
            case 8:
                return SpendLimitSetParams.Scope.Type.a();
            case 9:
                // Cases 9 to 11 and 13 to 24 reach deployment run and deployment types, while 12
                // returns to spend limits through EffectiveListParams.Period.
                return BetaManagedAgentsDeploymentRun.Error.Type.a();
            case 10:
                return BetaManagedAgentsTriggerContext.Type.a();
            case 11:
                return BetaManagedAgentsTriggerType.a();
            case 12:
                return EffectiveListParams.Period.a();
            case 13:
                return BetaManagedAgentsDeploymentInitialEvent.Type.a();
            case 14:
                return BetaManagedAgentsDeploymentInitialEventParams.Type.a();
            case 15:
                return BetaManagedAgentsDeploymentPausedReason.Type.a();
            case 16:
                return BetaManagedAgentsDeploymentPausedReasonError.Type.a();
            case 17:
                return BetaManagedAgentsDeploymentStatus.a();
            case 18:
                return BetaManagedAgentsDeploymentUserDefineOutcomeEvent.Rubric.Type.a();
            case 19:
                return BetaManagedAgentsDeploymentUserMessageEvent.Content.Type.a();
            case 20:
                return BetaManagedAgentsGitHubRepositoryResourceConfig.Checkout.Type.a();
            case 21:
                return BetaManagedAgentsMemoryStoreResourceConfig.Access.a();
            case 22:
                return BetaManagedAgentsSessionResourceConfig.Type.a();
            case 23:
                // Indexes 23 and 24 differ only in the params class, create versus update, so
                // mixing them up raises no error and returns the other class's value.
                return DeploymentCreateParams.Resource.Type.a();
            case 24:
                return DeploymentUpdateParams.Resource.Type.a();
            case 25:
                // Cases 25 to 28 and the default cover spend limit increase request types. Index
                // 29 and every out-of-range index end at
                // IncreaseRequestApproveResponse.ResolvedBy.Type.a().
                return BetaSpendLimitIncreaseRequest.Actor.Type.a();
            case 26:
                return BetaSpendLimitIncreaseRequest.ResolvedBy.Type.a();
            case 27:
                return BetaSpendLimitIncreaseRequestStatus.a();
            case 28:
                return IncreaseRequestApproveResponse.Actor.Type.a();
            default:
                return IncreaseRequestApproveResponse.ResolvedBy.Type.a();
        }
    }
}
