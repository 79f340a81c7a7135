/*
 * Produces a value on demand from one of thirty argument-free static calls on organization,
 * analytics and session model types, and a fixed integer picks the call. Nothing is passed in and
 * nothing is kept between calls: each get re-runs the chosen static method and returns its result.
 * Because the class implements the raw Supplier, that result comes back as a plain Object. Callers
 * cast it themselves and must know which type each index yields.
 */
package app.beta.wrappers;

import com.anthropic.models.beta.organization.BetaOrganizationRole;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsActor;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsActorType;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsClaudeTagCategory;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsContextWindow;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsCostBucketedResult;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsCostType;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsCostUsersItem;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsFederatedActorProvider;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsGroupedCostType;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsInferenceGeoFilter;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsProductFilter;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsServiceTier;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsSkillActivity;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsSpeed;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsTimeBucketWidth;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsTokenType;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUsageBucketedResult;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUsageCostInferenceGeo;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUsageCostProductFilter;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResult;
import com.anthropic.models.beta.sessions.events.EventListParams;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsGitHubRepositoryResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsMemoryStoreResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsSessionResource;
import com.anthropic.models.beta.sessions.resources.ResourceRetrieveResponse;
import com.anthropic.models.beta.sessions.resources.ResourceUpdateResponse;

import java.util.function.Supplier;

/**
 * A {@link Supplier} that returns the result of one of several static methods, chosen by {@code index}.
 */
public final class EnumTypeSupplier implements Supplier {
  /**
   * Values 0 to 28 select a listed case. 29 and every other value, including negative ones, go to
   * the default branch.
   */
  public final int index;

  /**
   * Stores the index without checking it, so a bad value is not reported at construction.
   */
  public EnumTypeSupplier(int index) {
    this.index = index;
  }

  /**
   * Every branch calls a method named a with no arguments on a different type, so the index alone
   * decides the result. For example, index 4 returns
   * BetaManagedAgentsMemoryStoreResource.Access.a() and index 24 returns
   * BetaAnalyticsTimeBucketWidth.a().
   */
  @Override
  public final Object get() {
    // The call happens on each get. Whether repeated calls return the same object depends on the
    // called method, not on this class.
    switch (index) {
      case 0 -> {
        return BetaManagedAgentsWorkflowRunResult.Type.a();
      }
      case 1 -> {
        return EventListParams.Order.a();
      }
      case 2 -> {
        return BetaOrganizationRole.a();
      }
      case 3 -> {
        return BetaManagedAgentsGitHubRepositoryResource.Checkout.Type.a();
      }
      case 4 -> {
        return BetaManagedAgentsMemoryStoreResource.Access.a();
      }
      case 5 -> {
        return BetaManagedAgentsSessionResource.Type.a();
      }
      case 6 -> {
        return ResourceRetrieveResponse.Type.a();
      }
      case 7 -> {
        return ResourceUpdateResponse.Type.a();
      }
      case 8 -> {
        return BetaAnalyticsActor.Type.a();
      }
      case 9 -> {
        return BetaAnalyticsActorType.a();
      }
      case 10 -> {
        return BetaAnalyticsClaudeTagCategory.a();
      }
      case 11 -> {
        return BetaAnalyticsContextWindow.a();
      }
      // Nested types with the same simple name come from different outer types at different
      // indices. InferenceGeo sits at 12, 15 and 26, and Speed at 13, 16 and 27. Renumbering or
      // reordering these cases changes which outer type is used, even though the simple names
      // match.
      case 12 -> {
        return BetaAnalyticsCostBucketedResult.InferenceGeo.a();
      }
      case 13 -> {
        return BetaAnalyticsCostBucketedResult.Speed.a();
      }
      case 14 -> {
        return BetaAnalyticsCostType.a();
      }
      case 15 -> {
        return BetaAnalyticsCostUsersItem.InferenceGeo.a();
      }
      case 16 -> {
        return BetaAnalyticsCostUsersItem.Speed.a();
      }
      case 17 -> {
        return BetaAnalyticsFederatedActorProvider.Type.a();
      }
      case 18 -> {
        return BetaAnalyticsGroupedCostType.a();
      }
      case 19 -> {
        return BetaAnalyticsInferenceGeoFilter.a();
      }
      case 20 -> {
        return BetaAnalyticsProductFilter.a();
      }
      case 21 -> {
        return BetaAnalyticsServiceTier.a();
      }
      case 22 -> {
        return BetaAnalyticsSkillActivity.ShareStatus.a();
      }
      case 23 -> {
        return BetaAnalyticsSpeed.a();
      }
      case 24 -> {
        return BetaAnalyticsTimeBucketWidth.a();
      }
      case 25 -> {
        return BetaAnalyticsTokenType.a();
      }
      case 26 -> {
        return BetaAnalyticsUsageBucketedResult.InferenceGeo.a();
      }
      case 27 -> {
        return BetaAnalyticsUsageBucketedResult.Speed.a();
      }
      case 28 -> {
        return BetaAnalyticsUsageCostInferenceGeo.a();
      }
      // Covers index 29 and any out-of-range value, so get always returns the result of some call
      // rather than failing in the switch.
      default -> {
        return BetaAnalyticsUsageCostProductFilter.a();
      }
    }
  }
}
