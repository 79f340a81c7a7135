/*
 * A Consumer that routes each accepted value to one static method fixed by kind, passing the
 * stored k_2 along as the builder that method expects. Kinds 0 to 11 cast the builder to Q2.a_2
 * for the user profile classes. Kinds 12 to 27 cast it to T2.a_2 for the vault, usage analytics
 * and credential classes. Kind 28 and every other kind cast it to U3.b_2 for the two MCP OAuth
 * parameter classes. kind and builder never change after construction, so one acceptor can take
 * many values.
 */
package app.api.adapter;

import F6.k_2;

import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageGroup;
import com.anthropic.models.beta.userprofiles.BetaUserProfile;
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetails;
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetailsParams;
import com.anthropic.models.beta.userprofiles.UserProfileCreateParams;
import com.anthropic.models.beta.userprofiles.UserProfileUpdateParams;
import com.anthropic.models.beta.vaults.VaultCreateParams;
import com.anthropic.models.beta.vaults.VaultListPageResponse;
import com.anthropic.models.beta.vaults.VaultUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams;

import java.util.function.Consumer;

public final class ParamsAcceptor implements Consumer {
    /**
     * Selects the target method. Any value outside 0 to 28, such as 29 or -1, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Typed as k_2 but cast on each call, so a builder of the wrong class for the chosen kind
     * fails with ClassCastException only when accept runs, not at construction.
     */
    public final k_2 builder;

    /**
     * The argument named event is stored as kind; it selects the method and is not itself passed
     * on.
     */
    public ParamsAcceptor(int event, k_2 builder) {
        this.kind = event;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // obj is forwarded as given, with no cast or check here; each target method
                // receives it unchanged.
                BetaUserProfile.a((Q2.a_2) builder, obj);
                return;
            case 1:
                BetaUserProfile.b((Q2.a_2) builder, obj);
                return;
            case 2:
                BetaUserProfileExternalUserDetails.b((Q2.a_2) builder, obj);
                return;
            case 3:
                BetaUserProfileExternalUserDetails.a((Q2.a_2) builder, obj);
                return;
            case 4:
                BetaUserProfileExternalUserDetailsParams.a((Q2.a_2) builder, obj);
                return;
            case 5:
                BetaUserProfileExternalUserDetailsParams.c((Q2.a_2) builder, obj);
                return;
            case 6:
                UserProfileCreateParams.Body.f((Q2.a_2) builder, obj);
                return;
            case 7:
                UserProfileCreateParams.Body.a((Q2.a_2) builder, obj);
                return;
            case 8:
                UserProfileCreateParams.Body.b((Q2.a_2) builder, obj);
                return;
            case 9:
                UserProfileUpdateParams.Body.b((Q2.a_2) builder, obj);
                return;
            case 10:
                UserProfileUpdateParams.Body.a((Q2.a_2) builder, obj);
                return;
            case 11:
                UserProfileUpdateParams.Body.d((Q2.a_2) builder, obj);
                return;
            // From this case through 27, the builder must be a T2.a_2.
            case 12:
                VaultCreateParams.Body.a((T2.a_2) builder, obj);
                return;
            case 13:
                VaultListPageResponse.c((T2.a_2) builder, obj);
                return;
            case 14:
                VaultUpdateParams.Body.a((T2.a_2) builder, obj);
                return;
            case 15:
                BetaAnalyticsUsageGroup.i((T2.a_2) builder, obj);
                return;
            case 16:
                BetaAnalyticsUsageGroup.h((T2.a_2) builder, obj);
                return;
            case 17:
                BetaAnalyticsUsageGroup.b((T2.a_2) builder, obj);
                return;
            case 18:
                BetaAnalyticsUsageGroup.e((T2.a_2) builder, obj);
                return;
            case 19:
                BetaAnalyticsUsageGroup.l((T2.a_2) builder, obj);
                return;
            case 20:
                BetaAnalyticsUsageGroup.a((T2.a_2) builder, obj);
                return;
            case 21:
                BetaAnalyticsUsageGroup.o((T2.a_2) builder, obj);
                return;
            case 22:
                BetaManagedAgentsCredentialValidation.c((T2.a_2) builder, obj);
                return;
            case 23:
                BetaManagedAgentsCredentialValidation.d((T2.a_2) builder, obj);
                return;
            case 24:
                BetaManagedAgentsEnvironmentVariableCreateParams.c((T2.a_2) builder, obj);
                return;
            case 25:
                BetaManagedAgentsEnvironmentVariableUpdateParams.b((T2.a_2) builder, obj);
                return;
            case 26:
                BetaManagedAgentsEnvironmentVariableUpdateParams.e((T2.a_2) builder, obj);
                return;
            case 27:
                BetaManagedAgentsMcpOAuthAuthResponse.b((T2.a_2) builder, obj);
                return;
            // This case and the default need a U3.b_2 builder.
            case 28:
                BetaManagedAgentsMcpOAuthCreateParams.c((U3.b_2) builder, obj);
                return;
            // Any kind not matched above, 29 included, calls
            // BetaManagedAgentsMcpOAuthRefreshUpdateParams.b.
            default:
                BetaManagedAgentsMcpOAuthRefreshUpdateParams.b((U3.b_2) builder, obj);
                return;
        }
    }
}
