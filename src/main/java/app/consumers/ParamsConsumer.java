/*
 * Adapts a stored Transform into a Consumer. Each accept call casts that Transform to one of four
 * builder types and passes it, with the accepted value, to one static method on a model class. The
 * int fixed at construction picks that method, so one class serves thirty call sites: cases 0
 * through 28 are explicit, and every other value, negative ones included, takes the default
 * branch. The cast must match the chosen branch, or accept throws ClassCastException before any
 * method runs.
 */
package app.consumers;

import app.functions.Transform;

import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.organization.plugins.versions.BetaPluginVersion;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.organization.workspaces.WorkspaceUpdateParams;
import com.anthropic.models.userprofiles.UserProfileCreateParams;
import com.anthropic.models.userprofiles.UserProfileCyberProgram;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionBan;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionRestriction;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetails;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetailsParams;
import com.anthropic.models.userprofiles.UserProfilePrograms;
import com.anthropic.models.userprofiles.UserProfileUpdateParams;

import java.util.function.Consumer;

import app.dispatch3.WorkspaceBuilder;
import app.dispatch4.ModelBuilderFunction;
import app.plugins.PluginVersionBuilder;
import app.configs.ConfigBuilder;

public final class ParamsConsumer implements Consumer {
    /**
     * Branch selector, set once; values 0 to 28 pick their own case and anything else picks the
     * default.
     */
    public final int kind;
    /**
     * Stored as the general Transform type and cast only inside accept, so a builder of the wrong
     * kind is caught at call time, not at construction.
     */
    public final Transform builder;

    /**
     * Takes the selector first and the builder second, the reverse of ModelInvoker's argument
     * order.
     */
    public ParamsConsumer(int i, Transform transform) {
        this.kind = i;
        this.builder = transform;
    }

    // kind selects which model setter receives the builder and the value
    @Override
    public final void accept(Object obj) {
        // Casts by range: 0 needs a WorkspaceBuilder, 1 to 4 a PluginVersionBuilder, 5 to 20 a
        // ModelBuilderFunction, and 21 upward plus the default a ConfigBuilder.
        switch (this.kind) {
            case 0:
                WorkspaceUpdateParams.Body.d((WorkspaceBuilder) this.builder, obj);
                // Each branch returns right after its call, so exactly one method runs per accept.
                return;
            case 1:
                BetaPluginVersion.b((PluginVersionBuilder) this.builder, obj);
                return;
            case 2:
                BetaPluginVersion.g((PluginVersionBuilder) this.builder, obj);
                return;
            case 3:
                BetaPluginVersion.f((PluginVersionBuilder) this.builder, obj);
                return;
            case 4:
                BetaPluginVersion.a((PluginVersionBuilder) this.builder, obj);
                return;
            case 5:
                UserProfileCreateParams.Body.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 6:
                UserProfileCreateParams.Body.d((ModelBuilderFunction) this.builder, obj);
                return;
            case 7:
                // With kind 7 this is the call made: the builder is cast to ModelBuilderFunction
                // and handed with obj to UserProfileCreateParams.Body.f.
                UserProfileCreateParams.Body.f((ModelBuilderFunction) this.builder, obj);
                return;
            case 8:
                UserProfileCyberProgram.c((ModelBuilderFunction) this.builder, obj);
                return;
            case 9:
                UserProfileEnforcementActionBan.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 10:
                UserProfileEnforcementActionRestriction.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 11:
                UserProfileExternalUserDetails.c((ModelBuilderFunction) this.builder, obj);
                return;
            case 12:
                UserProfileExternalUserDetails.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 13:
                UserProfileExternalUserDetailsParams.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 14:
                UserProfileExternalUserDetailsParams.d((ModelBuilderFunction) this.builder, obj);
                return;
            case 15:
                UserProfilePrograms.c((ModelBuilderFunction) this.builder, obj);
                return;
            case 16:
                UserProfilePrograms.d((ModelBuilderFunction) this.builder, obj);
                return;
            case 17:
                UserProfileUpdateParams.Body.d((ModelBuilderFunction) this.builder, obj);
                return;
            case 18:
                UserProfileUpdateParams.Body.c((ModelBuilderFunction) this.builder, obj);
                return;
            case 19:
                UserProfileUpdateParams.Body.e((ModelBuilderFunction) this.builder, obj);
                return;
            case 20:
                ServiceAccountCreateParams.Body.a((ModelBuilderFunction) this.builder, obj);
                return;
            case 21:
                // From here on every branch casts to ConfigBuilder, starting with the
                // service-account update body.
                ServiceAccountUpdateParams.Body.b((ConfigBuilder) this.builder, obj);
                return;
            case 22:
                AgentCreateParams.Body.j((ConfigBuilder) this.builder, obj);
                return;
            case 23:
                AgentCreateParams.Body.f((ConfigBuilder) this.builder, obj);
                return;
            case 24:
                AgentCreateParams.Body.c((ConfigBuilder) this.builder, obj);
                return;
            case 25:
                AgentCreateParams.Body.e((ConfigBuilder) this.builder, obj);
                return;
            case 26:
                AgentCreateParams.Body.k((ConfigBuilder) this.builder, obj);
                return;
            case 27:
                AgentCreateParams.Body.d((ConfigBuilder) this.builder, obj);
                return;
            case 28:
                AgentUpdateParams.Body.f((ConfigBuilder) this.builder, obj);
                return;
            default:
                // Reached for kind 29 and for any out-of-range value, such as 35 or -1, so a bad
                // selector still calls AgentUpdateParams.Body.e instead of failing.
                AgentUpdateParams.Body.e((ConfigBuilder) this.builder, obj);
                return;
        }
    }
}
