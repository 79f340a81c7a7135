/*
 * Applies one fixed unary function to its argument, chosen by the kind given at construction, so
 * an instance always takes the same branch. Most kinds cast the argument and pass it to one static
 * helper on a list-page builder or a user-profile model class. Kind 6 builds an HttpResult from
 * two items of an Envelope. Kind 7 reads the first field of an HttpResult as a String. Kinds 0 to
 * 28 each have their own branch, and any other value falls to the final case.
 */
package app.mapping3

import F6.Transform

import X7.ActionLambda
import X7.Envelope

import com.anthropic.models.beta.organization.analytics.costreport.CostReportListPageResponse
import com.anthropic.models.beta.organization.analytics.plugins.PluginListPageResponse
import com.anthropic.models.beta.organization.analytics.skills.SkillListPageResponse
import com.anthropic.models.beta.organization.analytics.summaries.SummaryListPageResponse
import com.anthropic.models.beta.tunnels.certificates.CertificateListPageResponse
import com.anthropic.models.beta.userprofiles.BetaUserProfile
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetails
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetailsParams
import com.anthropic.models.beta.userprofiles.UserProfileCreateParams
import com.anthropic.models.beta.userprofiles.UserProfileListPageResponse
import com.anthropic.models.beta.userprofiles.UserProfileUpdateParams

import q6.HttpResult

/** One function per [kind], each forwarding its argument to a static helper. */
class PageBuilderMapper(@JvmField val kind: Int) : Transform {
  /**
   * The list casts check only that the value is a List, not its element type. Nullable casts let a
   * null argument through to the helper.
   */
  override fun invoke(v: Any?): Any? = when (kind) {
    0 -> CostReportListPageResponse.Builder.b(v as List<Nothing>?)
    1 -> CostReportListPageResponse.Builder.a(v as List<Nothing>?)
    2 -> CostReportListPageResponse.Builder.c(v as List<Nothing>?)
    3 -> CertificateListPageResponse.Builder.c(v as List<Nothing>?)
    4 -> CertificateListPageResponse.Builder.a(v as List<Nothing>?)
    5 -> CertificateListPageResponse.Builder.b(v as List<Nothing>?)
    // Items 1 and 2 of the envelope become the first and second HttpResult arguments, in that
    // order. After the first cast v is smart-cast, so the second items() call needs no cast. A
    // null v fails here.
    6 -> HttpResult(
      ((v as Envelope<*>).items() as ActionLambda).get(1),
      (v.items() as ActionLambda).get(2)
    )
    // This returns null when first is null and throws when first holds a non-String value.
    7 -> (v as HttpResult<*>).first as String?
    8 -> PluginListPageResponse.Builder.b(v as List<Nothing>?)
    9 -> PluginListPageResponse.Builder.c(v as List<Nothing>?)
    10 -> PluginListPageResponse.Builder.a(v as List<Nothing>?)
    // Kinds 11 to 25 pass single model values, such as access types, statuses, details or
    // metadata, rather than lists.
    11 -> BetaUserProfile.c(v as BetaUserProfile.AccessType?)
    12 -> BetaUserProfile.d(v as BetaUserProfileExternalUserDetails?)
    13 -> BetaUserProfileExternalUserDetails.d(v as BetaUserProfileExternalUserDetails.AccountStatus?)
    14 -> BetaUserProfileExternalUserDetails.c(v as BetaUserProfileExternalUserDetails.EntityType?)
    15 -> BetaUserProfileExternalUserDetailsParams.b(v as BetaUserProfileExternalUserDetailsParams.AccountStatus?)
    16 -> BetaUserProfileExternalUserDetailsParams.e(v as BetaUserProfileExternalUserDetailsParams.EntityType?)
    17 -> UserProfileCreateParams.Body.g(v as UserProfileCreateParams.AccessType?)
    18 -> UserProfileCreateParams.Body.d(v as BetaUserProfileExternalUserDetailsParams?)
    19 -> UserProfileCreateParams.Body.e(v as UserProfileCreateParams.Metadata?)
    20 -> UserProfileListPageResponse.Builder.c(v as List<Nothing>?)
    21 -> UserProfileListPageResponse.Builder.b(v as List<Nothing>?)
    22 -> UserProfileListPageResponse.Builder.a(v as List<Nothing>?)
    23 -> UserProfileUpdateParams.Body.c(v as UserProfileUpdateParams.AccessType?)
    24 -> UserProfileUpdateParams.Body.e(v as BetaUserProfileExternalUserDetailsParams?)
    25 -> UserProfileUpdateParams.Body.g(v as UserProfileUpdateParams.Metadata?)
    26 -> SkillListPageResponse.Builder.a(v as List<Nothing>?)
    27 -> SkillListPageResponse.Builder.c(v as List<Nothing>?)
    28 -> SkillListPageResponse.Builder.b(v as List<Nothing>?)
    else -> SummaryListPageResponse.Builder.a(v as List<Nothing>?)
  }
}
