/*
 * Adapts a stored model object into a ValueSupplier: invoke casts that object to the model type
 * picked by an int fixed at construction and returns whatever that type's static method gives back
 * for it. Thirty branches cover plugin actors and components, plugin request and list types,
 * workspaces with their tags and data-residency settings, plugin installation settings, and
 * workspace members. Cases 0 through 28 are explicit, and any other selector falls to the
 * member-removal response. The caller gets a plain Object and must cast it.
 */
package app.dispatch3;

import com.anthropic.models.beta.organization.plugins.BetaPluginApiActor;
import com.anthropic.models.beta.organization.plugins.BetaPluginComponent;
import com.anthropic.models.beta.organization.plugins.BetaPluginContentScan;
import com.anthropic.models.beta.organization.plugins.BetaPluginOwnerOrganization;
import com.anthropic.models.beta.organization.plugins.BetaPluginOwnerUser;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetOrganization;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetOrganizationMember;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetRbacGroup;
import com.anthropic.models.beta.organization.plugins.BetaPluginUserActor;
import com.anthropic.models.beta.organization.plugins.PluginCreateParams;
import com.anthropic.models.beta.organization.plugins.PluginListPageResponse;
import com.anthropic.models.beta.organization.plugins.PluginUpdateParams;
import com.anthropic.models.beta.organization.plugins.installationsettings.BetaDeletedPluginInstallationSetting;
import com.anthropic.models.beta.organization.plugins.installationsettings.BetaPluginInstallationSetting;
import com.anthropic.models.beta.organization.plugins.installationsettings.InstallationSettingListPageResponse;
import com.anthropic.models.beta.organization.plugins.installationsettings.InstallationSettingSetParams;
import com.anthropic.models.organization.workspaces.DataResidency;
import com.anthropic.models.organization.workspaces.DataResidencyCreateConfig;
import com.anthropic.models.organization.workspaces.DataResidencyUpdateConfig;
import com.anthropic.models.organization.workspaces.Workspace;
import com.anthropic.models.organization.workspaces.WorkspaceCreateParams;
import com.anthropic.models.organization.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.organization.workspaces.WorkspaceMember;
import com.anthropic.models.organization.workspaces.WorkspaceUpdateParams;
import com.anthropic.models.organization.workspaces.members.MemberAddParams;
import com.anthropic.models.organization.workspaces.members.MemberListPageResponse;
import com.anthropic.models.organization.workspaces.members.MemberRemoveResponse;

import app.functions.ValueSupplier;

public final class ModelInvoker implements ValueSupplier {
    /**
     * Branch selector, set once; values outside 0 to 28 all reach the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only in invoke, so a mismatched type fails with ClassCastException
     * on each call, not when constructed.
     */
    public final Object model;

    /**
     * Takes the model first and the selector second, the reverse of ParamsConsumer's constructor.
     */
    public ModelInvoker(Object obj, int i) {
        this.kind = i;
        this.model = obj;
    }

    // kind selects which model type the stored object is handed to
    @Override
    public final Object invoke() {
        // A null model passes any of these casts, since Java casts of null always succeed, and
        // reaches the chosen method as null.
        switch (this.kind) {
            case 0:
                // Cases 0 to 8 take plugin actor, component, scan, owner and target types.
                return BetaPluginApiActor.a((BetaPluginApiActor) this.model);
            case 1:
                return BetaPluginComponent.a((BetaPluginComponent) this.model);
            case 2:
                return BetaPluginContentScan.b((BetaPluginContentScan) this.model);
            case 3:
                return BetaPluginOwnerOrganization.a((BetaPluginOwnerOrganization) this.model);
            case 4:
                return BetaPluginOwnerUser.a((BetaPluginOwnerUser) this.model);
            case 5:
                return BetaPluginTargetOrganization.a((BetaPluginTargetOrganization) this.model);
            case 6:
                return BetaPluginTargetOrganizationMember.a((BetaPluginTargetOrganizationMember) this.model);
            case 7:
                return BetaPluginTargetRbacGroup.a((BetaPluginTargetRbacGroup) this.model);
            case 8:
                return BetaPluginUserActor.a((BetaPluginUserActor) this.model);
            case 9:
                // Cases 9 to 11 cover the plugin create and update bodies and the plugin list
                // page; the request bodies are nested Body types, so the cast must name the nested
                // class.
                return PluginCreateParams.Body.a((PluginCreateParams.Body) this.model);
            case 10:
                return PluginListPageResponse.a((PluginListPageResponse) this.model);
            case 11:
                return PluginUpdateParams.Body.a((PluginUpdateParams.Body) this.model);
            case 12:
                // Cases 12 to 22 are workspace types; for example, kind 16 casts the model to
                // Workspace.Tags and returns the result of Workspace.Tags.a.
                return DataResidency.a((DataResidency) this.model);
            case 13:
                return DataResidencyCreateConfig.c((DataResidencyCreateConfig) this.model);
            case 14:
                return DataResidencyUpdateConfig.d((DataResidencyUpdateConfig) this.model);
            case 15:
                return Workspace.a((Workspace) this.model);
            case 16:
                return Workspace.Tags.a((Workspace.Tags) this.model);
            case 17:
                return WorkspaceCreateParams.Body.e((WorkspaceCreateParams.Body) this.model);
            case 18:
                return WorkspaceCreateParams.Tags.a((WorkspaceCreateParams.Tags) this.model);
            case 19:
                return WorkspaceListPageResponse.a((WorkspaceListPageResponse) this.model);
            case 20:
                return WorkspaceMember.a((WorkspaceMember) this.model);
            case 21:
                return WorkspaceUpdateParams.Body.a((WorkspaceUpdateParams.Body) this.model);
            case 22:
                return WorkspaceUpdateParams.Tags.a((WorkspaceUpdateParams.Tags) this.model);
            case 23:
                // Cases 23 to 26 handle plugin installation settings, including the
                // deleted-setting record.
                return BetaDeletedPluginInstallationSetting.a((BetaDeletedPluginInstallationSetting) this.model);
            case 24:
                return BetaPluginInstallationSetting.a((BetaPluginInstallationSetting) this.model);
            case 25:
                return InstallationSettingListPageResponse.a((InstallationSettingListPageResponse) this.model);
            case 26:
                return InstallationSettingSetParams.Body.a((InstallationSettingSetParams.Body) this.model);
            case 27:
                // Cases 27 and 28 and the default are the workspace member types.
                return MemberAddParams.Body.a((MemberAddParams.Body) this.model);
            case 28:
                return MemberListPageResponse.a((MemberListPageResponse) this.model);
            default:
                // Reached for kind 29 and for any out-of-range selector, such as 40 or -1, so the
                // model must then be a MemberRemoveResponse or the cast throws.
                return MemberRemoveResponse.a((MemberRemoveResponse) this.model);
        }
    }
}
