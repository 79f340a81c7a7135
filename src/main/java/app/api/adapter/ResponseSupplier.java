/*
 * A Function0 that defers one static call on a stored model object until invoke runs, choosing the
 * method by kind. Each branch casts value to the class whose method it calls, so value and kind
 * must be paired at construction. A mismatch shows up as ClassCastException only on invoke. The
 * result is returned as is and nothing is cached, so each invoke calls the method again.
 */
package app.api.adapter;

import com.anthropic.models.beta.organization.analytics.skills.SkillListPageResponse;
import com.anthropic.models.beta.organization.analytics.summaries.SummaryListPageResponse;
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageGroup;
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageItem;
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageMetrics;
import com.anthropic.models.beta.organization.analytics.usage.UsageListPageResponse;
import com.anthropic.models.beta.userprofiles.BetaUserProfileEnrollmentUrl;
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetails;
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetailsParams;
import com.anthropic.models.beta.userprofiles.BetaUserProfileTrustGrant;
import com.anthropic.models.beta.userprofiles.UserProfileCreateParams;
import com.anthropic.models.beta.userprofiles.UserProfileListPageResponse;
import com.anthropic.models.beta.userprofiles.UserProfileUpdateParams;
import com.anthropic.models.beta.userprofiles.actionurls.ActionUrlCreateParams;
import com.anthropic.models.beta.userprofiles.actionurls.BetaUserProfileActionUrl;
import com.anthropic.models.beta.userprofiles.actionurls.BetaUserProfileEnrollEndUserAction;
import com.anthropic.models.beta.vaults.BetaManagedAgentsDeletedVault;
import com.anthropic.models.beta.vaults.BetaManagedAgentsVault;
import com.anthropic.models.beta.vaults.VaultCreateParams;
import com.anthropic.models.beta.vaults.VaultListPageResponse;
import com.anthropic.models.beta.vaults.VaultUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredential;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsDeletedCredential;

import kotlin.jvm.functions.Function0;

public final class ResponseSupplier implements Function0 {
    /**
     * Held as Object and cast only inside invoke, to the class the current kind names.
     */
    public final Object value;
    public final int kind;

    /**
     * Unlike ParamsAcceptor, the object comes first and the selector second.
     */
    public ResponseSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by model family, so a new kind for a family sits next to its
        // neighbours, and any unmatched number reaches the default.
        switch (this.kind) {
            // Kinds 0 to 8 take the user profile classes and their create and update bodies and
            // metadata, with the user profile list page at 6.
            case 0:
                return BetaUserProfileEnrollmentUrl.a((BetaUserProfileEnrollmentUrl) value);
            case 1:
                return BetaUserProfileExternalUserDetails.e((BetaUserProfileExternalUserDetails) value);
            case 2:
                return BetaUserProfileExternalUserDetailsParams.d((BetaUserProfileExternalUserDetailsParams) value);
            case 3:
                return BetaUserProfileTrustGrant.a((BetaUserProfileTrustGrant) value);
            case 4:
                return UserProfileCreateParams.Body.c((UserProfileCreateParams.Body) value);
            case 5:
                return UserProfileCreateParams.Metadata.a((UserProfileCreateParams.Metadata) value);
            case 6:
                return UserProfileListPageResponse.a((UserProfileListPageResponse) value);
            case 7:
                return UserProfileUpdateParams.Body.f((UserProfileUpdateParams.Body) value);
            case 8:
                return UserProfileUpdateParams.Metadata.a((UserProfileUpdateParams.Metadata) value);
            // Kind 9 is the skills list page; kinds 10 to 12 are the action URL classes.
            case 9:
                return SkillListPageResponse.a((SkillListPageResponse) value);
            case 10:
                return ActionUrlCreateParams.Body.a((ActionUrlCreateParams.Body) value);
            case 11:
                return BetaUserProfileActionUrl.a((BetaUserProfileActionUrl) value);
            case 12:
                return BetaUserProfileEnrollEndUserAction.a((BetaUserProfileEnrollEndUserAction) value);
            // Kind 13 is the summaries list page.
            case 13:
                return SummaryListPageResponse.a((SummaryListPageResponse) value);
            // Kinds 14 to 21 cover vaults: the deleted vault, the vault and its metadata, then the
            // create and update bodies and metadata, with the vault list page at 19.
            case 14:
                return BetaManagedAgentsDeletedVault.a((BetaManagedAgentsDeletedVault) value);
            case 15:
                return BetaManagedAgentsVault.a((BetaManagedAgentsVault) value);
            case 16:
                return BetaManagedAgentsVault.Metadata.a((BetaManagedAgentsVault.Metadata) value);
            case 17:
                return VaultCreateParams.Body.b((VaultCreateParams.Body) value);
            case 18:
                return VaultCreateParams.Metadata.a((VaultCreateParams.Metadata) value);
            case 19:
                return VaultListPageResponse.b((VaultListPageResponse) value);
            case 20:
                return VaultUpdateParams.Body.b((VaultUpdateParams.Body) value);
            case 21:
                return VaultUpdateParams.Metadata.a((VaultUpdateParams.Metadata) value);
            // Kinds 22 to 25 are the usage analytics group, item and metrics, ending with the
            // usage list page.
            case 22:
                return BetaAnalyticsUsageGroup.m((BetaAnalyticsUsageGroup) value);
            case 23:
                return BetaAnalyticsUsageItem.a((BetaAnalyticsUsageItem) value);
            case 24:
                return BetaAnalyticsUsageMetrics.a((BetaAnalyticsUsageMetrics) value);
            case 25:
                return UsageListPageResponse.a((UsageListPageResponse) value);
            // Kinds 26 to 28 are a credential, its metadata and its validation.
            case 26:
                return BetaManagedAgentsCredential.a((BetaManagedAgentsCredential) value);
            case 27:
                return BetaManagedAgentsCredential.Metadata.a((BetaManagedAgentsCredential.Metadata) value);
            case 28:
                return BetaManagedAgentsCredentialValidation.e((BetaManagedAgentsCredentialValidation) value);
            // Every kind not matched above, 29 included, treats value as a
            // BetaManagedAgentsDeletedCredential.
            default:
                return BetaManagedAgentsDeletedCredential.a((BetaManagedAgentsDeletedCredential) value);
        }
    }
}
