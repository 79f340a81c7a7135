/*
 * Defers a one-argument static call on a model class until invoke runs, holding the argument in
 * source and choosing the call by the handler number. Each branch casts source to a class and
 * calls a static method of that same class with it. The result is therefore a value derived from
 * that one object. For example, new ModelSupplier(err, 17).invoke() casts err to NotFoundError and
 * returns NotFoundError.a(err). Both fields are final and nothing is cached, so repeated invoke
 * calls rerun the same call on the same source.
 */
package app.dispatch4;

import app.functions.ValueSupplier;

import com.anthropic.models.ApiErrorObject;
import com.anthropic.models.AuthenticationError;
import com.anthropic.models.BillingError;
import com.anthropic.models.ErrorResponse;
import com.anthropic.models.GatewayTimeoutError;
import com.anthropic.models.InvalidRequestError;
import com.anthropic.models.NotFoundError;
import com.anthropic.models.OverloadedError;
import com.anthropic.models.PermissionError;
import com.anthropic.models.RateLimitError;
import com.anthropic.models.beta.BetaApiError;
import com.anthropic.models.beta.organization.rbacroles.BetaRbacRole;
import com.anthropic.models.beta.organization.rbacroles.RbacRoleListPageResponse;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacAllConnectorsPermissionResource;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacConnectorPermissionResource;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacConnectorScopePermissionResource;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacConnectorToolPermissionResource;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacOrganizationPermissionResource;
import com.anthropic.models.beta.organization.rbacroles.permissions.BetaRbacRolePermission;
import com.anthropic.models.beta.organization.rbacroles.permissions.PermissionListPageResponse;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetails;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetailsParams;
import com.anthropic.models.userprofiles.UserProfileListPageResponse;
import com.anthropic.models.userprofiles.UserProfilePrograms;
import com.anthropic.models.userprofiles.UserProfileUpdateParams;
import com.anthropic.models.userprofiles.actionurls.ActionUrlCreateParams;
import com.anthropic.models.userprofiles.actionurls.UserProfileActionUrl;
import com.anthropic.models.userprofiles.actionurls.UserProfileEnrollEndUserAction;
import com.anthropic.services.async.beta.organization.analytics.apps.ChatServiceAsyncImpl;

public final class ModelSupplier implements ValueSupplier {
    /**
     * Fixed at construction; 0 to 28 select explicit branches, and any other value falls to the
     * BetaApiError default.
     */
    public final int handler;
    /**
     * The single object every branch reads. Its runtime class must match the handler's branch, or
     * the cast in invoke throws ClassCastException; a null source passes the cast and reaches the
     * static method as null.
     */
    public final Object source;

    /**
     * Takes the source first and the handler number second.
     */
    public ModelSupplier(Object source, int i) {
        this.handler = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Unlike ModelBuilderFunction, invoke takes no argument; its input is the object captured
        // at construction.
        switch (this.handler) {
            // 0 to 10 cover user profile, RBAC role and action URL types.
            case 0:
                return UserProfileExternalUserDetails.b((UserProfileExternalUserDetails) this.source);
            case 1:
                return UserProfileExternalUserDetailsParams.b((UserProfileExternalUserDetailsParams) this.source);
            case 2:
                return UserProfileListPageResponse.a((UserProfileListPageResponse) this.source);
            case 3:
                return UserProfilePrograms.a((UserProfilePrograms) this.source);
            // Nested types are cast to the nested class itself, so a source for 4 must be a
            // UserProfileUpdateParams.Body and one for 5 a UserProfileUpdateParams.Metadata.
            case 4:
                return UserProfileUpdateParams.Body.f((UserProfileUpdateParams.Body) this.source);
            case 5:
                return UserProfileUpdateParams.Metadata.a((UserProfileUpdateParams.Metadata) this.source);
            case 6:
                return BetaRbacRole.a((BetaRbacRole) this.source);
            case 7:
                return RbacRoleListPageResponse.a((RbacRoleListPageResponse) this.source);
            case 8:
                return ActionUrlCreateParams.Body.a((ActionUrlCreateParams.Body) this.source);
            case 9:
                return UserProfileActionUrl.a((UserProfileActionUrl) this.source);
            case 10:
                return UserProfileEnrollEndUserAction.a((UserProfileEnrollEndUserAction) this.source);
            // 11 to 20 each take one error model type through that type's static a method.
            case 11:
                return ApiErrorObject.a((ApiErrorObject) this.source);
            case 12:
                return AuthenticationError.a((AuthenticationError) this.source);
            case 13:
                return BillingError.a((BillingError) this.source);
            case 14:
                return ErrorResponse.a((ErrorResponse) this.source);
            case 15:
                return GatewayTimeoutError.a((GatewayTimeoutError) this.source);
            case 16:
                return InvalidRequestError.a((InvalidRequestError) this.source);
            case 17:
                return NotFoundError.a((NotFoundError) this.source);
            case 18:
                return OverloadedError.a((OverloadedError) this.source);
            case 19:
                return PermissionError.a((PermissionError) this.source);
            case 20:
                return RateLimitError.a((RateLimitError) this.source);
            // 21 to 27 cover the RBAC permission resource types, the role permission and the
            // permission list page response.
            case 21:
                return BetaRbacAllConnectorsPermissionResource.a((BetaRbacAllConnectorsPermissionResource) this.source);
            case 22:
                return BetaRbacConnectorPermissionResource.a((BetaRbacConnectorPermissionResource) this.source);
            case 23:
                return BetaRbacConnectorScopePermissionResource.a((BetaRbacConnectorScopePermissionResource) this.source);
            case 24:
                return BetaRbacConnectorToolPermissionResource.a((BetaRbacConnectorToolPermissionResource) this.source);
            case 25:
                return BetaRbacOrganizationPermissionResource.a((BetaRbacOrganizationPermissionResource) this.source);
            case 26:
                return BetaRbacRolePermission.a((BetaRbacRolePermission) this.source);
            case 27:
                return PermissionListPageResponse.a((PermissionListPageResponse) this.source);
            // 28 is the only branch whose class comes from the services package; source must be a
            // ChatServiceAsyncImpl.WithRawResponseImpl.
            case 28:
                return ChatServiceAsyncImpl.WithRawResponseImpl.a((ChatServiceAsyncImpl.WithRawResponseImpl) this.source);
            // Reached for 29 and for any number outside 0 to 28, so an unexpected handler treats
            // source as a BetaApiError.
            default:
                return BetaApiError.a((BetaApiError) this.source);
        }
    }
}
