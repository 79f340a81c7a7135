/*
 * A function object that, depending on the kind chosen at construction, passes its argument to one
 * of thirty static helpers and returns the result. The helpers belong to the SDK's batch list,
 * agent override, resource, roster and session model classes. Each kind casts the argument to the
 * type its helper takes, mostly List, so a mismatched argument throws ClassCastException. One
 * class covers all these conversions, so callers create an instance with a fixed kind and pass it
 * wherever an F6.k_2 is expected.
 */
package anthropic.mapping;

import F6.k_2;

import com.anthropic.models.beta.messages.batches.BatchListPageResponse;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagentRosterEntryParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;

import java.util.List;

public final class ListParamsMapper implements k_2 {
    /**
     * Selects the helper; it never changes after construction, so an instance always calls the
     * same helper.
     */
    public final int kind;

    /**
     * The int is not checked: a value outside 0 to 28 selects the default branch rather than
     * failing.
     */
    public ListParamsMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 go to BatchListPageResponse.Builder, 3 to 16 to the agent-with-overrides
        // params, their Builder or Model deserializer, 17 to 19 to resource and roster params, and
        // 20 onward to the session and its Builder.
        switch (this.kind) {
            case 0:
                // For example, new ListParamsMapper(1).invoke(list) calls
                // BatchListPageResponse.Builder.c with that list and returns what it returns.
                return BatchListPageResponse.Builder.a((List) obj);
            case 1:
                return BatchListPageResponse.Builder.c((List) obj);
            case 2:
                return BatchListPageResponse.Builder.b((List) obj);
            case 3:
                return BetaManagedAgentsAgentWithOverridesParams.i((List) obj);
            case 4:
                // Kinds 4, 16, 17, 18, 19 and 20 take a single model value rather than a List;
                // giving them a List throws ClassCastException.
                return BetaManagedAgentsAgentWithOverridesParams.d((BetaManagedAgentsAgentWithOverridesParams.Model) obj);
            case 5:
                return BetaManagedAgentsAgentWithOverridesParams.c((List) obj);
            case 6:
                return BetaManagedAgentsAgentWithOverridesParams.h((List) obj);
            case 7:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.i((List) obj);
            case 8:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.h((List) obj);
            case 9:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.d((List) obj);
            case 10:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.b((List) obj);
            case 11:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.e((List) obj);
            case 12:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.a((List) obj);
            case 13:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.f((List) obj);
            case 14:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.g((List) obj);
            case 15:
                return BetaManagedAgentsAgentWithOverridesParams.Builder.c((List) obj);
            case 16:
                // Kinds 4 and 16 both accept a Model but call different helpers, so their results
                // need not match.
                return BetaManagedAgentsAgentWithOverridesParams.Model.Deserializer.a((BetaManagedAgentsAgentWithOverridesParams.Model) obj);
            case 17:
                return BetaManagedAgentsGitHubRepositoryResourceParams.b((BetaManagedAgentsGitHubRepositoryResourceParams.Checkout) obj);
            case 18:
                return BetaManagedAgentsMemoryStoreResourceParam.b((BetaManagedAgentsMemoryStoreResourceParam.Access) obj);
            case 19:
                return BetaManagedAgentsMultiagentRosterEntryParams.Deserializer.a((BetaManagedAgentsMultiagentRosterEntryParams) obj);
            case 20:
                return BetaManagedAgentsSession.b((BetaManagedAgentsBudgetLimit) obj);
            case 21:
                return BetaManagedAgentsSession.Builder.a((List) obj);
            case 22:
                return BetaManagedAgentsSession.Builder.b((List) obj);
            case 23:
                return BetaManagedAgentsSession.Builder.g((List) obj);
            case 24:
                return BetaManagedAgentsSession.Builder.e((List) obj);
            case 25:
                return BetaManagedAgentsSession.Builder.f((List) obj);
            case 26:
                return BetaManagedAgentsSession.Builder.h((List) obj);
            case 27:
                return BetaManagedAgentsSession.Builder.d((List) obj);
            case 28:
                return BetaManagedAgentsSession.Builder.c((List) obj);
            // Kind 29 and every unmatched value, including negatives, end here and expect a List.
            default:
                return BetaManagedAgentsSession.Builder.i((List) obj);
        }
    }
}
