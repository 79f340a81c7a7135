/*
 * Supplies one value per instance, chosen by a fixed index. get() maps indices 0 to 28 each to the
 * static a() of one com.anthropic model type, and every other index to that of
 * BashCodeExecutionToolResultErrorCode. Nothing is cached here, so each get() call invokes the
 * chosen static method again.
 */
package app.api.adapter;

import com.anthropic.models.beta.organization.analytics.skills.SkillListParams;
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageGroupBy;
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageOrderBy;
import com.anthropic.models.beta.organization.analytics.usagereport.UsageReportListParams;
import com.anthropic.models.beta.organization.analytics.usercostreport.UserCostReportListParams;
import com.anthropic.models.beta.organization.analytics.users.UserListParams;
import com.anthropic.models.beta.userprofiles.UserProfileUpdateParams;
import com.anthropic.models.beta.userprofiles.actionurls.BetaUserProfileAction;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredential;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialNetworkingParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidationStatus;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshObject;
import com.anthropic.models.beta.vaults.credentials.CredentialCreateParams;
import com.anthropic.models.beta.vaults.credentials.CredentialUpdateParams;
import com.anthropic.models.beta.webhooks.BetaWebhookEventData;
import com.anthropic.models.files.DeletedFile;
import com.anthropic.models.messages.Base64ImageSource;
import com.anthropic.models.messages.BashCodeExecutionToolResultErrorCode;

import java.util.function.Supplier;

public final class EnumSupplier implements Supplier {
    /**
     * Set at construction and never changed; it alone decides which branch get() takes, so two
     * instances with the same index behave alike.
     */
    public final int index;

    public EnumSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Match cases by index, not by simple name: GroupBy sits under four outer types (indices
        // 1, 17, 21, 26) and Order under three (2, 22, 27), so renumbering a case swaps which type
        // a caller gets.
        switch (this.index) {
            case 0:
                return UserProfileUpdateParams.AccessType.a();
            case 1:
                return SkillListParams.GroupBy.a();
            case 2:
                return SkillListParams.Order.a();
            case 3:
                return BetaUserProfileAction.Type.a();
            case 4:
                return BetaAnalyticsUsageGroupBy.a();
            case 5:
                return BetaAnalyticsUsageOrderBy.a();
            // Indices 6, 14 and 15 all reach a type named Auth.Type, each under a different outer
            // class.
            case 6:
                return BetaManagedAgentsCredential.Auth.Type.a();
            case 7:
                return BetaManagedAgentsCredentialNetworkingParams.Type.a();
            case 8:
                return BetaManagedAgentsCredentialValidationStatus.a();
            case 9:
                return BetaManagedAgentsEnvironmentVariableAuthResponse.Networking.Type.a();
            // Indices 10 to 12 differ only in the outer class of TokenEndpointAuth.Type.
            case 10:
                return BetaManagedAgentsMcpOAuthRefreshParams.TokenEndpointAuth.Type.a();
            case 11:
                return BetaManagedAgentsMcpOAuthRefreshResponse.TokenEndpointAuth.Type.a();
            case 12:
                return BetaManagedAgentsMcpOAuthRefreshUpdateParams.TokenEndpointAuth.Type.a();
            case 13:
                return BetaManagedAgentsRefreshObject.Status.a();
            case 14:
                return CredentialCreateParams.Auth.Type.a();
            case 15:
                return CredentialUpdateParams.Auth.Type.a();
            // Indices 16 and 20 both take a BucketWidth, from UsageReportListParams and
            // UserCostReportListParams respectively.
            case 16:
                return UsageReportListParams.BucketWidth.a();
            case 17:
                return UsageReportListParams.GroupBy.a();
            case 18:
                return UsageReportListParams.Speed.a();
            case 19:
                return BetaWebhookEventData.Type.a();
            case 20:
                return UserCostReportListParams.BucketWidth.a();
            case 21:
                return UserCostReportListParams.GroupBy.a();
            case 22:
                return UserCostReportListParams.Order.a();
            case 23:
                return UserCostReportListParams.OrderBy.a();
            case 24:
                return UserCostReportListParams.Speed.a();
            case 25:
                return DeletedFile.Type.a();
            case 26:
                return UserListParams.GroupBy.a();
            case 27:
                return UserListParams.Order.a();
            case 28:
                return Base64ImageSource.MediaType.a();
            // Catches every index outside 0..28, negative or too large: 29, -1 and 100 all return
            // BashCodeExecutionToolResultErrorCode.a(), and a bad index raises no error.
            default:
                return BashCodeExecutionToolResultErrorCode.a();
        }
    }
}
