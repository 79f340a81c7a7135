/*
 * Produces a value with no input by calling one no-argument static method named a, chosen by the
 * final kind field, and returning its result as an Object. Because no argument is captured, the
 * result depends only on kind and on what that method returns at the moment get() runs. Each call
 * runs the method again, and nothing is stored.
 */
package agents.dispatch;

import java.util.function.Supplier;

/** Supplier that returns the value of the agents model accessor selected by {@code kind}. */
public final class TypeSupplier implements Supplier {
    /**
     * Values 0 to 28 pick explicit cases; anything else, such as 29, 100 or -1, reaches the
     * default branch instead of failing.
     */
    public final int kind;
    public TypeSupplier(int kind) { this.kind = kind; }
    /**
     * No cast is made here, so unlike the sibling classes no kind can cause a ClassCastException
     * in this method; a wrong kind simply yields the wrong method's result.
     */
    @Override public Object get() {
        switch (kind) {
            // Cases 0, 2, 3, 4 and 23 call a on classes other than a nested Type; every remaining
            // case, default included, calls a on a class named Type.
            case 0: return com.anthropic.models.beta.agents.BetaManagedAgentsModel.a();
            case 1: return com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig.Effort.Type.a();
            case 2: return com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig.Speed.a();
            case 3: return com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams.Effort.BetaManagedAgentsEffortLevel.a();
            case 4: return com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams.Speed.a();
            case 5: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisor.Type.a();
            case 6: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorParams.Type.a();
            case 7: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator.Agent.Type.a();
            case 8: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgents.Type.a();
            case 9: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsParams.Type.a();
            case 10: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagents.Type.a();
            case 11: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsParams.Type.a();
            case 12: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflows.Type.a();
            case 13: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsParams.Type.a();
            case 14: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfig.PermissionPolicy.Type.a();
            case 15: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.PermissionPolicy.Type.a();
            // Example: new TypeSupplier(16).get() calls
            // BetaManagedAgentsReadToolConfigParams.Type.a(), on the same class that
            // ListBuilderFunction kind 24 casts its input to.
            case 16: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.Type.a();
            case 17: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Skill.Type.a();
            case 18: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Tool.Type.a();
            case 19: return com.anthropic.models.beta.agents.BetaManagedAgentsSkillParams.Type.a();
            case 20: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig.PermissionPolicy.Type.a();
            case 21: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.PermissionPolicy.Type.a();
            case 22: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams.Type.a();
            case 23: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceShorthand.a();
            case 24: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilter.Type.a();
            case 25: return com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInput.Type.a();
            case 26: return com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig.PermissionPolicy.Type.a();
            case 27: return com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.PermissionPolicy.Type.a();
            case 28: return com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams.Type.a();
            // The default covers kind 29 and any out-of-range value, calling a on the Type nested
            // in BetaManagedAgentsWriteToolConfig.PermissionPolicy.
            default: return com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfig.PermissionPolicy.Type.a();
        }
    }
}
