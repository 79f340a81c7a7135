/*
 * Maps an input object to the result of one static method chosen by the final kind field and holds
 * no other state, so one instance always routes every input to the same method. Most branches cast
 * the input to a raw java.util.List, while cases 6, 10, 18, 23 and 24 cast it to specific model
 * types, so the input a caller must supply depends on kind. SetterConsumer kinds 0 to 4 cast their
 * captured target to this class and hand it to static helpers along with the accepted value.
 */
package agents.dispatch;

/** Function that applies the agents model builder helper selected by {@code kind} to its argument. */
public final class ListBuilderFunction implements functions.Transform {
    /**
     * Fixed at construction; 0 to 28 pick explicit cases and every other value falls to the
     * default branch.
     */
    public final int kind;
    public ListBuilderFunction(int kind) { this.kind = kind; }
    /**
     * The raw List casts check only that the input is some List, so element types are not checked
     * at this point.
     */
    @Override public Object invoke(Object in) {
        switch (kind) {
            case 0: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator.Builder.c((java.util.List) in);
            case 1: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator.Builder.b((java.util.List) in);
            case 2: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator.Builder.a((java.util.List) in);
            case 3: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinatorParams.Builder.a((java.util.List) in);
            case 4: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinatorParams.Builder.c((java.util.List) in);
            case 5: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinatorParams.Builder.b((java.util.List) in);
            // Unlike the list branches, this one expects a
            // BetaManagedAgentsMultiagentPredefinedAgentParams; passing a List here throws
            // ClassCastException before the call.
            case 6: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentPredefinedAgentParams.Deserializer.a((com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentPredefinedAgentParams) in);
            case 7: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabled.Builder.c((java.util.List) in);
            case 8: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabled.Builder.a((java.util.List) in);
            case 9: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabled.Builder.b((java.util.List) in);
            // Cases 10 and 18 both expect a BetaManagedAgentsMultiagentInlineAgentsParams but
            // route it to methods of different classes: b here and e in case 18.
            case 10: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.b((com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsParams) in);
            case 11: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.a((java.util.List) in);
            case 12: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.Builder.b((java.util.List) in);
            case 13: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.Builder.c((java.util.List) in);
            case 14: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams.Builder.a((java.util.List) in);
            case 15: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabled.Builder.b((java.util.List) in);
            case 16: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabled.Builder.c((java.util.List) in);
            case 17: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabled.Builder.a((java.util.List) in);
            case 18: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.e((com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsParams) in);
            case 19: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.a((java.util.List) in);
            case 20: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.Builder.a((java.util.List) in);
            case 21: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.Builder.c((java.util.List) in);
            case 22: return com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams.Builder.b((java.util.List) in);
            // Cases 23 and 24 take nested types of BetaManagedAgentsReadToolConfigParams,
            // PermissionPolicy here and Type next, so kind 23 given a Type object fails the cast.
            case 23: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.e((com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.PermissionPolicy) in);
            case 24: return com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.c((com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams.Type) in);
            case 25: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Builder.e((java.util.List) in);
            case 26: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Builder.a((java.util.List) in);
            case 27: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Builder.h((java.util.List) in);
            case 28: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Builder.i((java.util.List) in);
            // The default covers kind 29 and any value outside 0 to 28, so new
            // ListBuilderFunction(-1).invoke(list) lands here on Builder.f instead of raising an
            // error.
            default: return com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent.Builder.f((java.util.List) in);
        }
    }
}
