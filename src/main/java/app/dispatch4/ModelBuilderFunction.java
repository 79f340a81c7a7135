/*
 * Packs many one-argument static calls on model classes into a single Transform, and the number
 * fixed at construction picks which call runs. invoke casts its argument to the type the chosen
 * method takes and returns that method's result as an Object. The caller must therefore pair each
 * handler number with the right argument type and cast the result back. For example, new
 * ModelBuilderFunction(7).invoke(x) casts x to UserProfileEnforcementActionNextStep and returns
 * UserProfileEnforcementActionBan.b applied to it.
 */
package app.dispatch4;

import app.functions.Transform;

import com.anthropic.models.beta.organization.rbacroles.RbacRoleListPageResponse;
import com.anthropic.models.beta.organization.rbacroles.permissions.PermissionListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.userprofiles.UserProfile;
import com.anthropic.models.userprofiles.UserProfileAccessType;
import com.anthropic.models.userprofiles.UserProfileCreateParams;
import com.anthropic.models.userprofiles.UserProfileCyberProgram;
import com.anthropic.models.userprofiles.UserProfileCyberRequirements;
import com.anthropic.models.userprofiles.UserProfileEfsProgram;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionBan;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionNextStep;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionRestriction;
import com.anthropic.models.userprofiles.UserProfileExternalUserAccountStatus;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetails;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetailsParams;
import com.anthropic.models.userprofiles.UserProfileExternalUserEntityType;
import com.anthropic.models.userprofiles.UserProfileListPageResponse;
import com.anthropic.models.userprofiles.UserProfilePrograms;
import com.anthropic.models.userprofiles.UserProfileUpdateParams;

import java.util.List;

public final class ModelBuilderFunction implements Transform {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own call, and every other value,
     * negatives included, takes the default branch.
     */
    public final int handler;

    public ModelBuilderFunction(int handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts before its call, so an argument of the wrong type fails with
        // ClassCastException, while null passes the cast and reaches the called method.
        switch (handler) {
            // Handlers 0 to 2 all take a List but call different static methods on
            // UserProfile.Builder, so the number, not the argument, decides which one runs.
            case 0:
                return UserProfile.Builder.a((List) obj);
            case 1:
                return UserProfile.Builder.c((List) obj);
            case 2:
                return UserProfile.Builder.b((List) obj);
            // 3 to 5 feed UserProfileCreateParams.Body an access type, external user details or
            // metadata; 18 to 20 below do the same for UserProfileUpdateParams.Body.
            case 3:
                return UserProfileCreateParams.Body.e((UserProfileAccessType) obj);
            case 4:
                return UserProfileCreateParams.Body.b((UserProfileExternalUserDetailsParams) obj);
            case 5:
                return UserProfileCreateParams.Body.c((UserProfileCreateParams.Metadata) obj);
            case 6:
                return UserProfileCyberProgram.a((UserProfileCyberRequirements) obj);
            case 7:
                return UserProfileEnforcementActionBan.b((UserProfileEnforcementActionNextStep) obj);
            case 8:
                return UserProfileEnforcementActionRestriction.b((UserProfileEnforcementActionNextStep) obj);
            // 9 and 10, then 11 and 12, take the same two argument types (account status and
            // entity type) but call UserProfileExternalUserDetails and
            // UserProfileExternalUserDetailsParams respectively.
            case 9:
                return UserProfileExternalUserDetails.d((UserProfileExternalUserAccountStatus) obj);
            case 10:
                return UserProfileExternalUserDetails.e((UserProfileExternalUserEntityType) obj);
            case 11:
                return UserProfileExternalUserDetailsParams.c((UserProfileExternalUserAccountStatus) obj);
            case 12:
                return UserProfileExternalUserDetailsParams.e((UserProfileExternalUserEntityType) obj);
            // Each list page response type here, and the RBAC role, permission and service account
            // ones below, has its List-taking methods spread over consecutive handlers, three per
            // type except service accounts.
            case 13:
                return UserProfileListPageResponse.Builder.b((List) obj);
            case 14:
                return UserProfileListPageResponse.Builder.a((List) obj);
            case 15:
                return UserProfileListPageResponse.Builder.c((List) obj);
            // 16 and 17 both call UserProfilePrograms, one with a cyber program and one with an
            // EFS program.
            case 16:
                return UserProfilePrograms.e((UserProfileCyberProgram) obj);
            case 17:
                return UserProfilePrograms.b((UserProfileEfsProgram) obj);
            case 18:
                return UserProfileUpdateParams.Body.a((UserProfileAccessType) obj);
            case 19:
                return UserProfileUpdateParams.Body.g((UserProfileExternalUserDetailsParams) obj);
            case 20:
                return UserProfileUpdateParams.Body.b((UserProfileUpdateParams.Metadata) obj);
            // 21 to 26 apply the same three-List pattern to RbacRoleListPageResponse.Builder and
            // PermissionListPageResponse.Builder, though the method letters come in a different
            // order for each.
            case 21:
                return RbacRoleListPageResponse.Builder.c((List) obj);
            case 22:
                return RbacRoleListPageResponse.Builder.a((List) obj);
            case 23:
                return RbacRoleListPageResponse.Builder.b((List) obj);
            case 24:
                return PermissionListPageResponse.Builder.c((List) obj);
            case 25:
                return PermissionListPageResponse.Builder.b((List) obj);
            case 26:
                return PermissionListPageResponse.Builder.a((List) obj);
            // 27 is the only branch that takes a ServiceAccountCreateParams.OrganizationRole.
            case 27:
                return ServiceAccountCreateParams.Body.b((ServiceAccountCreateParams.OrganizationRole) obj);
            case 28:
                return ServiceAccountListPageResponse.Builder.b((List) obj);
            // Reached for 29 and for any number outside 0 to 28, so an unexpected handler is not
            // rejected; its argument is cast to List and passed to
            // ServiceAccountListPageResponse.Builder.a.
            default:
                return ServiceAccountListPageResponse.Builder.a((List) obj);
        }
    }
}
