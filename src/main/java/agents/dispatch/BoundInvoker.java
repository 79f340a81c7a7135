/*
 * Defers one static call on a single captured object until invoke() runs. The constructor stores
 * the object and an integer selector. invoke() uses the selector to pick the model class the
 * object is cast to and the static method of that class that receives it, then returns that
 * method's result unchanged. Both fields are final and public, so the choice is fixed once the
 * instance is built and callers can read it back. The selector numbering belongs to this class
 * alone: the same number means a different call in each sibling dispatch class.
 */
package agents.dispatch;

/** Nullary function that passes the captured {@code value} to the accessor selected by {@code kind}. */
public final class BoundInvoker implements functions.ValueSupplier {
    /**
     * Selects the branch in invoke(): 0 to 28 map to explicit cases, and any other int, negative
     * or above 28, takes the default branch.
     */
    public final int kind;
    /**
     * The object handed to the selected static method; its runtime class has to match the cast for
     * the chosen kind.
     */
    public final Object value;
    /**
     * Takes the value first and the selector second, the reverse of SetterConsumer's (kind,
     * target) order; with two int arguments a swap still compiles, so new BoundInvoker(7, 3)
     * captures the boxed 7 and selects case 3.
     */
    public BoundInvoker(Object v, int kind) { this.kind = kind; this.value = v; }
    /**
     * Each call recomputes the result from the stored value and caches nothing, so the selected
     * method runs again on every invoke(). Example: with kind 7 the value is cast to
     * BetaManagedAgentsUserLocation and passed to its static a, and that method's return value
     * comes back as an Object.
     */
    @Override public Object invoke() {
        switch (kind) {
            // The cast runs before the call, so a value of any other class throws
            // ClassCastException here and the method is never reached; a null value passes the
            // cast and goes through to the method.
            case 0: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.c((com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams) value);
            case 1: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfig.a((com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfig) value);
            case 2: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.a((com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams) value);
            case 3: return com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentity.a((com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentity) value);
            case 4: return com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentityParams.a((com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentityParams) value);
            case 5: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.a((com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent) value);
            case 6: return com.anthropic.models.beta.agents.BetaManagedAgentsUrlMcpServerParams.a((com.anthropic.models.beta.agents.BetaManagedAgentsUrlMcpServerParams) value);
            case 7: return com.anthropic.models.beta.agents.BetaManagedAgentsUserLocation.a((com.anthropic.models.beta.agents.BetaManagedAgentsUserLocation) value);
            case 8: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig) value);
            case 9: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.c((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams) value);
            case 10: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceAll.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceAll) value);
            case 11: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceExcept.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceExcept) value);
            case 12: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceNone.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceNone) value);
            case 13: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceOnly.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceOnly) value);
            case 14: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolReference.a((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolReference) value);
            // Method names vary between cases (g here, a, b, c or e elsewhere), so each branch
            // pairs a class with its own method, and a new branch cannot reuse the neighbouring
            // line's name.
            case 15: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources.g((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources) value);
            case 16: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams.g((com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams) value);
            case 17: return com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig.b((com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig) value);
            case 18: return com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.g((com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams) value);
            case 19: return com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfig.a((com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfig) value);
            case 20: return com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams.e((com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams) value);
            case 21: return com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceAddParams.Body.a((com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceAddParams.Body) value);
            case 22: return com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceListPageResponse.a((com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceListPageResponse) value);
            case 23: return com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceRemoveResponse.a((com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceRemoveResponse) value);
            case 24: return com.anthropic.models.beta.agents.versions.VersionListPageResponse.a((com.anthropic.models.beta.agents.versions.VersionListPageResponse) value);
            case 25: return com.anthropic.models.beta.organization.spendlimits.BetaSpendLimit.a((com.anthropic.models.beta.organization.spendlimits.BetaSpendLimit) value);
            case 26: return com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationScope.a((com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationScope) value);
            case 27: return com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationServiceScope.a((com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationServiceScope) value);
            case 28: return com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitRbacGroupScope.a((com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitRbacGroupScope) value);
            // Using default rather than case 29 means an out-of-range kind such as 30 or -1 does
            // not fail on its own; it casts the value to BetaSpendLimitScopedApiKeyActor, so a
            // wrong kind surfaces here as a ClassCastException unless the value happens to be of
            // that class.
            default: return com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitScopedApiKeyActor.a((com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitScopedApiKeyActor) value);
        }
    }
}
