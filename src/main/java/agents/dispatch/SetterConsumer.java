/*
 * Feeds each accepted value, together with a target fixed at construction, into one static helper
 * picked by kind, and returns nothing. The target is declared as functions.Transform, but each
 * branch casts it to a narrower class, so kind and target must be chosen together. Kinds 0 to 4
 * need a ListBuilderFunction, 5 to 10 an AgentToolFunction, and 11 to 20 a ListPageFunction. Kinds
 * 21 to 25 need a spend.SpendHolder, and 26 and above, plus any negative kind through the default,
 * need an app.deploy.ModelFunction.
 */
package agents.dispatch;

import java.util.function.Consumer;

/** Consumer that passes the captured {@code target} and the accepted value to the helper selected by {@code kind}. */
public final class SetterConsumer implements Consumer {
    /**
     * Every value outside 0 to 28 takes the default branch, so a negative kind behaves like 29.
     */
    public final int kind;
    /**
     * Reused for every accept call; a mismatch with kind is caught only by the cast at call time,
     * not in the constructor.
     */
    public final functions.Transform target;
    public SetterConsumer(int kind, functions.Transform target) { this.kind = kind; this.target = target; }
    /**
     * The accepted value is forwarded uncast as an Object; only the target is narrowed.
     */
    @Override public void accept(Object v) {
        switch (kind) {
            // Each case ends in its own return; without it, control would fall into the next case
            // and a second helper would also run with the same target and value.
            case 0: com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.d((ListBuilderFunction) target, v); return;
            case 1: com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.b((ListBuilderFunction) target, v); return;
            case 2: com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.d((ListBuilderFunction) target, v); return;
            case 3: com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.b((ListBuilderFunction) target, v); return;
            case 4: com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.d((ListBuilderFunction) target, v); return;
            // From here through case 10 the target must be an AgentToolFunction; a
            // ListBuilderFunction built for cases 0 to 4 would throw ClassCastException at this
            // cast.
            case 5: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig.c((AgentToolFunction) target, v); return;
            case 6: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.a((AgentToolFunction) target, v); return;
            case 7: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.g((AgentToolFunction) target, v); return;
            case 8: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.e((AgentToolFunction) target, v); return;
            case 9: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources.a((AgentToolFunction) target, v); return;
            case 10: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources.b((AgentToolFunction) target, v); return;
            case 11: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources.e((ListPageFunction) target, v); return;
            case 12: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams.e((ListPageFunction) target, v); return;
            case 13: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams.f((ListPageFunction) target, v); return;
            case 14: com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams.c((ListPageFunction) target, v); return;
            case 15: com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig.a((ListPageFunction) target, v); return;
            case 16: com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.a((ListPageFunction) target, v); return;
            case 17: com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.d((ListPageFunction) target, v); return;
            case 18: com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.f((ListPageFunction) target, v); return;
            case 19: com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams.d((ListPageFunction) target, v); return;
            case 20: com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams.c((ListPageFunction) target, v); return;
            // Cases 21 to 25 switch to spend.SpendHolder targets and to helpers outside the agents
            // package, in the spend-limit, deployment-run and deployment classes.
            case 21: com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams.Body.a((spend.SpendHolder) target, v); return;
            case 22: com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun.b((spend.SpendHolder) target, v); return;
            case 23: com.anthropic.models.beta.deployments.BetaManagedAgentsDeployment.c((spend.SpendHolder) target, v); return;
            case 24: com.anthropic.models.beta.deployments.BetaManagedAgentsDeployment.f((spend.SpendHolder) target, v); return;
            case 25: com.anthropic.models.beta.deployments.BetaManagedAgentsDeployment.d((spend.SpendHolder) target, v); return;
            case 26: com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig.c((app.deploy.ModelFunction) target, v); return;
            case 27: com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig.a((app.deploy.ModelFunction) target, v); return;
            case 28: com.anthropic.models.beta.deployments.DeploymentCreateParams.Body.e((app.deploy.ModelFunction) target, v); return;
            // Example: new SetterConsumer(40, t).accept(x) runs this branch, calling
            // DeploymentCreateParams.Body.b with t cast to app.deploy.ModelFunction and x
            // unchanged.
            default: com.anthropic.models.beta.deployments.DeploymentCreateParams.Body.b((app.deploy.ModelFunction) target, v); return;
        }
    }
}
