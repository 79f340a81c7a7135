/*
 * Maps an index fixed at construction to one of thirty static helpers on web fetch URL source, web
 * search tool config, write tool config and list page response types. invoke casts its single
 * argument to the type the chosen helper takes and returns that helper's result. Nothing else is
 * stored or shared between calls. Cases 0 to 4, 11 to 13, 20 and 21 take one model value, the rest
 * take a List, and any index outside 0 to 28 uses the default.
 */
package agents.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsUserLocation;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilterParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInputParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.agents.versions.VersionListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitListPageResponse;

import functions.Transform;

import java.util.List;

// One function object per index; the index picks which model helper is applied.
public final class ListPageFunction implements Transform {
    /**
     * Read once per invoke to pick the branch; being final, it keeps one instance bound to one
     * helper.
     */
    public final int index;

    /**
     * Accepts any int: values outside 0 to 28 are not rejected and route to the
     * SpendLimitListPageResponse default.
     */
    public ListPageFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // A wrong argument type surfaces as ClassCastException from the cast on the chosen line,
        // before the helper runs, while a null obj passes any of these casts.
        switch (i) {
            case 0:
                return BetaManagedAgentsWebFetchUrlSources.d((BetaManagedAgentsWebFetchUrlSourceUserInput) obj);
            case 1:
                // Indexes 1 and 2 take the same argument type, so swapping them raises no error
                // and calls the other helper instead.
                return BetaManagedAgentsWebFetchUrlSourcesParams.b((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) obj);
            case 2:
                return BetaManagedAgentsWebFetchUrlSourcesParams.d((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) obj);
            case 3:
                return BetaManagedAgentsWebFetchUrlSourcesParams.a((BetaManagedAgentsWebFetchUrlSourceUserInputParams) obj);
            case 4:
                // Indexes 4 and 13 both take a BetaManagedAgentsUserLocation, one passed to the
                // config class and one to its params class.
                return BetaManagedAgentsWebSearchToolConfig.c((BetaManagedAgentsUserLocation) obj);
            case 5:
                return BetaManagedAgentsWebSearchToolConfig.Builder.a((List) obj);
            case 6:
                return BetaManagedAgentsWebSearchToolConfig.Builder.f((List) obj);
            case 7:
                return BetaManagedAgentsWebSearchToolConfig.Builder.b((List) obj);
            case 8:
                return BetaManagedAgentsWebSearchToolConfig.Builder.d((List) obj);
            case 9:
                return BetaManagedAgentsWebSearchToolConfig.Builder.e((List) obj);
            case 10:
                return BetaManagedAgentsWebSearchToolConfig.Builder.c((List) obj);
            case 11:
                return BetaManagedAgentsWebSearchToolConfigParams.b((BetaManagedAgentsWebSearchToolConfigParams.PermissionPolicy) obj);
            case 12:
                return BetaManagedAgentsWebSearchToolConfigParams.e((BetaManagedAgentsWebSearchToolConfigParams.Type) obj);
            case 13:
                return BetaManagedAgentsWebSearchToolConfigParams.c((BetaManagedAgentsUserLocation) obj);
            case 14:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.e((List) obj);
            case 15:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.c((List) obj);
            case 16:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.b((List) obj);
            case 17:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.d((List) obj);
            case 18:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.a((List) obj);
            case 19:
                return BetaManagedAgentsWebSearchToolConfigParams.Builder.f((List) obj);
            case 20:
                return BetaManagedAgentsWriteToolConfigParams.b((BetaManagedAgentsWriteToolConfigParams.PermissionPolicy) obj);
            case 21:
                return BetaManagedAgentsWriteToolConfigParams.a((BetaManagedAgentsWriteToolConfigParams.Type) obj);
            case 22:
                // From index 22 on, every case passes a raw List to a Builder helper of a list
                // page response type, and the cast checks no element type.
                return WorkspaceListPageResponse.Builder.a((List) obj);
            case 23:
                return WorkspaceListPageResponse.Builder.c((List) obj);
            case 24:
                return WorkspaceListPageResponse.Builder.b((List) obj);
            case 25:
                return VersionListPageResponse.Builder.a((List) obj);
            case 26:
                return VersionListPageResponse.Builder.b((List) obj);
            case 27:
                return VersionListPageResponse.Builder.c((List) obj);
            case 28:
                // Index 28 and the default both call SpendLimitListPageResponse.Builder with a
                // List, so any index past 28, or a negative one, lands on Builder.b with no error
                // raised by the switch.
                return SpendLimitListPageResponse.Builder.c((List) obj);
            default:
                return SpendLimitListPageResponse.Builder.b((List) obj);
        }
    }
}
