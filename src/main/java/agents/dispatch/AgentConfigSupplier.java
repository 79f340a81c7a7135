/*
 * Holds one captured value and an index and, on each invoke call, casts the value to the type
 * chosen by that index and passes it to a static method on that type, returning whatever that
 * method returns. The value and index are fixed at construction, so repeated calls repeat the same
 * dispatch. A caller must pair each index with a value of the matching type, because the index
 * alone picks the cast and nothing checks the pairing beforehand. Indices 0 to 28 each name one
 * type, and every other int falls to the grep tool config arm.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401ReadInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401WriteInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAlwaysAllowPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAlwaysAskPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAnthropicSkill;
import com.anthropic.models.beta.agents.BetaManagedAgentsAnthropicSkillParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAutoPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAwsRoleExecutionIdentity;
import com.anthropic.models.beta.agents.BetaManagedAgentsAwsRoleExecutionIdentityParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomSkill;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomSkillParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomTool;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolInputSchema;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortHigh;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortLow;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortMax;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortMedium;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortXhigh;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfig;

/**
 * Implements the no-argument supplier interface, so the work happens only when invoke is called,
 * not at construction.
 */
public final class AgentConfigSupplier implements functions.ValueSupplier {
    /**
     * Both fields are public and final: value is held as Object and cast only inside invoke, and
     * caseIndex picks the switch arm.
     */
    public final Object value; public final int caseIndex;
    /**
     * Stores both arguments unchecked; a mismatch between the value's type and caseIndex is found
     * only when invoke casts.
     */
    public AgentConfigSupplier(Object value, int caseIndex) { this.caseIndex=caseIndex; this.value=value; }
    // caseIndex selects which model accessor is applied to the captured value
    @Override
    public final Object invoke() { return switch (this.caseIndex) {
        // Each arm casts value to one model type before the call, and a value of another type
        // makes the cast throw ClassCastException; a null value passes the cast unchanged and
        // reaches the called method.
        case 0 -> BetaManagedAgentsAgentToolset20260401Params.d((BetaManagedAgentsAgentToolset20260401Params)value);
        case 1 -> BetaManagedAgentsAgentToolset20260401ReadInput.a((BetaManagedAgentsAgentToolset20260401ReadInput)value);
        case 2 -> BetaManagedAgentsAgentToolset20260401WriteInput.a((BetaManagedAgentsAgentToolset20260401WriteInput)value);
        case 3 -> BetaManagedAgentsAgentToolsetDefaultConfig.a((BetaManagedAgentsAgentToolsetDefaultConfig)value);
        case 4 -> BetaManagedAgentsAgentToolsetDefaultConfigParams.c((BetaManagedAgentsAgentToolsetDefaultConfigParams)value);
        case 5 -> BetaManagedAgentsAlwaysAllowPolicy.a((BetaManagedAgentsAlwaysAllowPolicy)value);
        case 6 -> BetaManagedAgentsAlwaysAskPolicy.a((BetaManagedAgentsAlwaysAskPolicy)value);
        case 7 -> BetaManagedAgentsAnthropicSkill.a((BetaManagedAgentsAnthropicSkill)value);
        case 8 -> BetaManagedAgentsAnthropicSkillParams.a((BetaManagedAgentsAnthropicSkillParams)value);
        case 9 -> BetaManagedAgentsAutoPolicy.a((BetaManagedAgentsAutoPolicy)value);
        case 10 -> BetaManagedAgentsAwsRoleExecutionIdentity.a((BetaManagedAgentsAwsRoleExecutionIdentity)value);
        case 11 -> BetaManagedAgentsAwsRoleExecutionIdentityParams.a((BetaManagedAgentsAwsRoleExecutionIdentityParams)value);
        case 12 -> BetaManagedAgentsBashToolConfig.a((BetaManagedAgentsBashToolConfig)value);
        case 13 -> BetaManagedAgentsBashToolConfigParams.e((BetaManagedAgentsBashToolConfigParams)value);
        case 14 -> BetaManagedAgentsCustomSkill.a((BetaManagedAgentsCustomSkill)value);
        case 15 -> BetaManagedAgentsCustomSkillParams.a((BetaManagedAgentsCustomSkillParams)value);
        case 16 -> BetaManagedAgentsCustomTool.a((BetaManagedAgentsCustomTool)value);
        case 17 -> BetaManagedAgentsCustomToolInputSchema.a((BetaManagedAgentsCustomToolInputSchema)value);
        // This arm targets the Properties type nested inside the custom tool input schema class,
        // not the schema itself as case 17 does.
        case 18 -> BetaManagedAgentsCustomToolInputSchema.Properties.a((BetaManagedAgentsCustomToolInputSchema.Properties)value);
        case 19 -> BetaManagedAgentsCustomToolParams.a((BetaManagedAgentsCustomToolParams)value);
        case 20 -> BetaManagedAgentsEditToolConfig.a((BetaManagedAgentsEditToolConfig)value);
        case 21 -> BetaManagedAgentsEditToolConfigParams.c((BetaManagedAgentsEditToolConfigParams)value);
        case 22 -> BetaManagedAgentsEffortHigh.a((BetaManagedAgentsEffortHigh)value);
        case 23 -> BetaManagedAgentsEffortLow.a((BetaManagedAgentsEffortLow)value);
        case 24 -> BetaManagedAgentsEffortMax.a((BetaManagedAgentsEffortMax)value);
        case 25 -> BetaManagedAgentsEffortMedium.a((BetaManagedAgentsEffortMedium)value);
        case 26 -> BetaManagedAgentsEffortXhigh.a((BetaManagedAgentsEffortXhigh)value);
        case 27 -> BetaManagedAgentsGlobToolConfig.a((BetaManagedAgentsGlobToolConfig)value);
        case 28 -> BetaManagedAgentsGlobToolConfigParams.b((BetaManagedAgentsGlobToolConfigParams)value);
        // Default covers 29 and every other index, including negatives, so caseIndex 30 with a
        // grep tool config value still works, while 30 with any other type fails in the cast.
        default -> BetaManagedAgentsGrepToolConfig.a((BetaManagedAgentsGrepToolConfig)value);
    };
    }
}
