/*
 * Wraps thirty static model helpers behind one Transform, choosing among them with an index fixed
 * at construction. invoke reads the index, casts its single argument to the parameter type of the
 * chosen helper and returns that helper's result unchanged. The helpers cover session thread
 * agents, web fetch tool configs and their params, and URL source builders, filters and
 * deserializers. There is no other state, so one instance gives the same routing on every call.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceExcept;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceOnly;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilter;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilterParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInputParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams;

import functions.Transform;

import java.util.List;

// One function object per index; the index picks which model helper is applied.
public final class AgentToolFunction implements Transform {
    /**
     * Final, so an instance keeps routing to the same helper for its whole life. Values 0 to 28
     * select a named case, and any other int, negatives included, selects the default.
     */
    public final int index;

    /**
     * No range check happens here, so an out-of-range index is accepted and shows up only later as
     * the default branch.
     */
    public AgentToolFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // Each case casts obj before the call, so an argument of the wrong type fails with
        // ClassCastException at the cast rather than inside the helper. Example: index 4 given a
        // BetaManagedAgentsWebFetchUrlSources calls BetaManagedAgentsWebFetchToolConfig.b on it,
        // while the same index given a List throws.
        switch (i) {
            case 0:
                // The raw List casts here and below check only that obj is a List, not its element
                // types.
                return BetaManagedAgentsSessionThreadAgent.Builder.d((List) obj);
            case 1:
                return BetaManagedAgentsSessionThreadAgent.Builder.b((List) obj);
            case 2:
                return BetaManagedAgentsSessionThreadAgent.Builder.c((List) obj);
            case 3:
                return BetaManagedAgentsSessionThreadAgent.Builder.g((List) obj);
            case 4:
                return BetaManagedAgentsWebFetchToolConfig.b((BetaManagedAgentsWebFetchUrlSources) obj);
            case 5:
                return BetaManagedAgentsWebFetchToolConfig.Builder.f((List) obj);
            case 6:
                return BetaManagedAgentsWebFetchToolConfig.Builder.a((List) obj);
            case 7:
                return BetaManagedAgentsWebFetchToolConfig.Builder.e((List) obj);
            case 8:
                return BetaManagedAgentsWebFetchToolConfig.Builder.c((List) obj);
            case 9:
                return BetaManagedAgentsWebFetchToolConfig.Builder.b((List) obj);
            case 10:
                return BetaManagedAgentsWebFetchToolConfig.Builder.d((List) obj);
            case 11:
                // Indexes 4, 11 to 13 and 26 to 28 take one model value rather than a List.
                return BetaManagedAgentsWebFetchToolConfigParams.b((BetaManagedAgentsWebFetchToolConfigParams.PermissionPolicy) obj);
            case 12:
                return BetaManagedAgentsWebFetchToolConfigParams.f((BetaManagedAgentsWebFetchToolConfigParams.Type) obj);
            case 13:
                return BetaManagedAgentsWebFetchToolConfigParams.d((BetaManagedAgentsWebFetchUrlSourcesParams) obj);
            case 14:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.b((List) obj);
            case 15:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.e((List) obj);
            case 16:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.a((List) obj);
            case 17:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.f((List) obj);
            case 18:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.d((List) obj);
            case 19:
                return BetaManagedAgentsWebFetchToolConfigParams.Builder.c((List) obj);
            case 20:
                return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.b((List) obj);
            case 21:
                return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.a((List) obj);
            case 22:
                return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.c((List) obj);
            case 23:
                return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.c((List) obj);
            case 24:
                return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.b((List) obj);
            case 25:
                return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.a((List) obj);
            case 26:
                return BetaManagedAgentsWebFetchUrlSourceToolFilterParams.Deserializer.a((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) obj);
            case 27:
                return BetaManagedAgentsWebFetchUrlSourceUserInputParams.Deserializer.a((BetaManagedAgentsWebFetchUrlSourceUserInputParams) obj);
            case 28:
                // Index 28 and the default cast to the same type but call different helpers, f and
                // c. An index of 29 or -1 therefore reaches c with no error from the switch, and
                // fails only if obj is not a tool filter.
                return BetaManagedAgentsWebFetchUrlSources.f((BetaManagedAgentsWebFetchUrlSourceToolFilter) obj);
            default:
                return BetaManagedAgentsWebFetchUrlSources.c((BetaManagedAgentsWebFetchUrlSourceToolFilter) obj);
        }
    }
}
