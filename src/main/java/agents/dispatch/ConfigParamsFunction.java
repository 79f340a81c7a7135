/*
 * Maps one argument through a static model method picked by a fixed index: the index is set once
 * at construction, and each invoke call casts its argument to the type for that index and returns
 * that method's result. Unlike the two value suppliers, it captures no value, so one instance can
 * be applied to many arguments. Argument types vary by arm, from nested permission policy, type,
 * effort and speed types to plain lists and whole params objects.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolInputSchema;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolset;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagent20261001Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsParams;

import java.util.List;

public final class ConfigParamsFunction implements functions.Transform {
    /**
     * The only state of the instance; it is fixed after construction, so the same arm runs on
     * every call.
     */
    public final int caseIndex;

    public ConfigParamsFunction(int caseIndex) { this.caseIndex = caseIndex; }

    // caseIndex selects which model accessor is applied to the argument
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) { return switch (this.caseIndex) {
        case 0 -> BetaManagedAgentsBashToolConfigParams.d((BetaManagedAgentsBashToolConfigParams.PermissionPolicy)arg);
        case 1 -> BetaManagedAgentsBashToolConfigParams.a((BetaManagedAgentsBashToolConfigParams.Type)arg);
        case 2 -> BetaManagedAgentsCustomToolInputSchema.b((BetaManagedAgentsCustomToolInputSchema.Properties)arg);
        // Cases 3 to 5 all take a List and call different static methods on the same nested
        // Builder type, so swapping these indices still casts cleanly and no cast error would
        // reveal it.
        case 3 -> BetaManagedAgentsCustomToolInputSchema.Builder.c((List)arg);
        case 4 -> BetaManagedAgentsCustomToolInputSchema.Builder.b((List)arg);
        case 5 -> BetaManagedAgentsCustomToolInputSchema.Builder.a((List)arg);
        case 6 -> BetaManagedAgentsEditToolConfigParams.b((BetaManagedAgentsEditToolConfigParams.PermissionPolicy)arg);
        case 7 -> BetaManagedAgentsEditToolConfigParams.a((BetaManagedAgentsEditToolConfigParams.Type)arg);
        case 8 -> BetaManagedAgentsGlobToolConfigParams.c((BetaManagedAgentsGlobToolConfigParams.PermissionPolicy)arg);
        case 9 -> BetaManagedAgentsGlobToolConfigParams.d((BetaManagedAgentsGlobToolConfigParams.Type)arg);
        case 10 -> BetaManagedAgentsGrepToolConfigParams.e((BetaManagedAgentsGrepToolConfigParams.PermissionPolicy)arg);
        case 11 -> BetaManagedAgentsGrepToolConfigParams.d((BetaManagedAgentsGrepToolConfigParams.Type)arg);
        case 12 -> BetaManagedAgentsMcpToolConfigParams.b((BetaManagedAgentsMcpToolConfigParams.PermissionPolicy)arg);
        case 13 -> BetaManagedAgentsMcpToolset.Builder.b((List)arg);
        case 14 -> BetaManagedAgentsMcpToolset.Builder.a((List)arg);
        case 15 -> BetaManagedAgentsMcpToolset.Builder.c((List)arg);
        case 16 -> BetaManagedAgentsMcpToolsetDefaultConfigParams.b((BetaManagedAgentsMcpToolsetDefaultConfigParams.PermissionPolicy)arg);
        // Case 17 calls a static method on the MCP toolset params class itself with a List, while
        // cases 19 to 21 use its nested Builder.
        case 17 -> BetaManagedAgentsMcpToolsetParams.a((List)arg);
        case 18 -> BetaManagedAgentsMcpToolsetParams.e((BetaManagedAgentsMcpToolsetDefaultConfigParams)arg);
        case 19 -> BetaManagedAgentsMcpToolsetParams.Builder.b((List)arg);
        case 20 -> BetaManagedAgentsMcpToolsetParams.Builder.c((List)arg);
        case 21 -> BetaManagedAgentsMcpToolsetParams.Builder.a((List)arg);
        case 22 -> BetaManagedAgentsModelConfig.e((BetaManagedAgentsModelConfig.Effort)arg);
        case 23 -> BetaManagedAgentsModelConfig.c((BetaManagedAgentsModelConfig.Speed)arg);
        case 24 -> BetaManagedAgentsModelConfigParams.d((BetaManagedAgentsModelConfigParams.Effort)arg);
        case 25 -> BetaManagedAgentsModelConfigParams.e((BetaManagedAgentsModelConfigParams.Speed)arg);
        // Case 26 takes the same Effort type as case 24 but passes it to a method on its nested
        // Deserializer type.
        case 26 -> BetaManagedAgentsModelConfigParams.Effort.Deserializer.a((BetaManagedAgentsModelConfigParams.Effort)arg);
        case 27 -> BetaManagedAgentsMultiagent20261001Params.e((BetaManagedAgentsMultiagentAdvisorParams)arg);
        case 28 -> BetaManagedAgentsMultiagent20261001Params.g((BetaManagedAgentsMultiagentSubagentsParams)arg);
        // Index 29 and every index outside 0 to 28 land here, so caseIndex -1 expects a workflows
        // params argument; any other argument type throws ClassCastException.
        default -> BetaManagedAgentsMultiagent20261001Params.f((BetaManagedAgentsMultiagentWorkflowsParams)arg);
    };
    }
}
