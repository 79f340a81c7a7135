/*
 * Holds one value and an int index and, each time invoke runs, casts the value to the model type
 * that the index names and hands it to a static method of that type, returning its result as an
 * Object. The index-to-type table starts with the grep tool params and MCP types, moves through
 * the model config, and ends with the multiagent settings types. Since both fields are final, one
 * instance always performs the same dispatch. Correctness rests on the caller: the value's runtime
 * type must match the arm its index selects.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpServerUrlDefinition;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolset;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagent20261001;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagent20261001Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorDisabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorDisabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorEnabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorEnabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinatorParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsDisabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsDisabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsEnabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsEnabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSelfParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsDisabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsDisabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsEnabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsDisabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsDisabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabled;

/**
 * Unlike the transform in this package, this class captures its input up front and takes no
 * argument at call time.
 */
public final class AgentInitSupplier implements functions.ValueSupplier {
    /**
     * caseIndex has thirty distinct outcomes: 0 through 28 each select one arm, and every other
     * value selects the default.
     */
    public final Object value; public final int caseIndex;
    /**
     * Neither argument is validated; the constructor only stores them, so a bad pairing is first
     * seen inside invoke.
     */
    public AgentInitSupplier(Object value, int caseIndex) { this.caseIndex=caseIndex; this.value=value; }
    // caseIndex selects which model accessor is applied to the captured value
    @Override
    public final Object invoke() { return switch (this.caseIndex) {
        // A value of the wrong class for its arm makes the cast throw ClassCastException before
        // any model method runs; a null value passes any cast and goes on to the method.
        case 0 -> BetaManagedAgentsGrepToolConfigParams.b((BetaManagedAgentsGrepToolConfigParams)value);
        case 1 -> BetaManagedAgentsMcpServerUrlDefinition.a((BetaManagedAgentsMcpServerUrlDefinition)value);
        case 2 -> BetaManagedAgentsMcpToolConfig.a((BetaManagedAgentsMcpToolConfig)value);
        case 3 -> BetaManagedAgentsMcpToolConfigParams.c((BetaManagedAgentsMcpToolConfigParams)value);
        case 4 -> BetaManagedAgentsMcpToolset.a((BetaManagedAgentsMcpToolset)value);
        case 5 -> BetaManagedAgentsMcpToolsetDefaultConfig.a((BetaManagedAgentsMcpToolsetDefaultConfig)value);
        case 6 -> BetaManagedAgentsMcpToolsetDefaultConfigParams.a((BetaManagedAgentsMcpToolsetDefaultConfigParams)value);
        case 7 -> BetaManagedAgentsMcpToolsetParams.b((BetaManagedAgentsMcpToolsetParams)value);
        case 8 -> BetaManagedAgentsModelConfig.b((BetaManagedAgentsModelConfig)value);
        case 9 -> BetaManagedAgentsModelConfigParams.c((BetaManagedAgentsModelConfigParams)value);
        // Cases 10 and 11 differ only in cast target, the multiagent model type versus its Params
        // counterpart, each with its own static method.
        case 10 -> BetaManagedAgentsMultiagent20261001.a((BetaManagedAgentsMultiagent20261001)value);
        case 11 -> BetaManagedAgentsMultiagent20261001Params.b((BetaManagedAgentsMultiagent20261001Params)value);
        // Indices 12 through 21 come in pairs, a settings type followed by its Params type: 12 and
        // 13 for advisor disabled, 14 and 15 for advisor enabled, and so on.
        case 12 -> BetaManagedAgentsMultiagentAdvisorDisabled.a((BetaManagedAgentsMultiagentAdvisorDisabled)value);
        case 13 -> BetaManagedAgentsMultiagentAdvisorDisabledParams.a((BetaManagedAgentsMultiagentAdvisorDisabledParams)value);
        case 14 -> BetaManagedAgentsMultiagentAdvisorEnabled.a((BetaManagedAgentsMultiagentAdvisorEnabled)value);
        case 15 -> BetaManagedAgentsMultiagentAdvisorEnabledParams.a((BetaManagedAgentsMultiagentAdvisorEnabledParams)value);
        case 16 -> BetaManagedAgentsMultiagentCoordinator.a((BetaManagedAgentsMultiagentCoordinator)value);
        case 17 -> BetaManagedAgentsMultiagentCoordinatorParams.a((BetaManagedAgentsMultiagentCoordinatorParams)value);
        case 18 -> BetaManagedAgentsMultiagentInlineAgentsDisabled.a((BetaManagedAgentsMultiagentInlineAgentsDisabled)value);
        case 19 -> BetaManagedAgentsMultiagentInlineAgentsDisabledParams.a((BetaManagedAgentsMultiagentInlineAgentsDisabledParams)value);
        case 20 -> BetaManagedAgentsMultiagentInlineAgentsEnabled.a((BetaManagedAgentsMultiagentInlineAgentsEnabled)value);
        case 21 -> BetaManagedAgentsMultiagentInlineAgentsEnabledParams.a((BetaManagedAgentsMultiagentInlineAgentsEnabledParams)value);
        // Case 22 has no plain counterpart, so the pairing shifts: from 23 on, odd indices hold
        // the plain type and even ones its Params type.
        case 22 -> BetaManagedAgentsMultiagentSelfParams.a((BetaManagedAgentsMultiagentSelfParams)value);
        case 23 -> BetaManagedAgentsMultiagentSubagentsDisabled.a((BetaManagedAgentsMultiagentSubagentsDisabled)value);
        case 24 -> BetaManagedAgentsMultiagentSubagentsDisabledParams.a((BetaManagedAgentsMultiagentSubagentsDisabledParams)value);
        case 25 -> BetaManagedAgentsMultiagentSubagentsEnabled.a((BetaManagedAgentsMultiagentSubagentsEnabled)value);
        case 26 -> BetaManagedAgentsMultiagentSubagentsEnabledParams.c((BetaManagedAgentsMultiagentSubagentsEnabledParams)value);
        case 27 -> BetaManagedAgentsMultiagentWorkflowsDisabled.a((BetaManagedAgentsMultiagentWorkflowsDisabled)value);
        case 28 -> BetaManagedAgentsMultiagentWorkflowsDisabledParams.a((BetaManagedAgentsMultiagentWorkflowsDisabledParams)value);
        // Workflows enabled has only its plain type here and sits in the default arm, so index 29,
        // and any index above 29 or below 0, casts to it; index 99 with a workflows enabled value
        // succeeds.
        default -> BetaManagedAgentsMultiagentWorkflowsEnabled.a((BetaManagedAgentsMultiagentWorkflowsEnabled)value);
    };
    }
}
