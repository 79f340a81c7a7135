/*
 * Defers a single static call on a session, organization or analytics model object until invoke
 * runs. The constructor stores the object and an integer that chooses which of thirty static
 * methods receives it. Invoke then casts the stored object to that method's parameter type and
 * returns the method's result. Because the call is deferred, it sees the object as it is at invoke
 * time, not at construction, and invoke can run it again. Each index expects a target of one
 * specific type.
 */
package app.beta.wrappers;

import functions.ValueSupplier;

import com.anthropic.models.beta.organization.BetaOrganization;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsApiActor;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsArtifactActivity;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsChatCoworkUnifiedChatMetrics;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserInterruptEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserInterruptEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunCreatedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunErrorEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhase;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhaseEndedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhaseStartedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultCompleted;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultStopped;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusEndedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusRunningEvent;
import com.anthropic.models.beta.sessions.events.EventListPageResponse;
import com.anthropic.models.beta.sessions.events.EventSendParams;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsDeleteSessionResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsFileResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsGitHubRepositoryResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsMemoryStoreResource;
import com.anthropic.models.beta.sessions.resources.ResourceListPageResponse;
import com.anthropic.models.beta.sessions.resources.ResourceUpdateParams;

/**
 * Calls one of several static methods, chosen by {@code index}, with the held {@code target}.
 */
public final class ObjectNormalizer implements ValueSupplier {
  /**
   * Selects the branch. Values 0 to 28 map to listed cases, and anything else, including
   * negatives, goes to the default.
   */
  public final int index;
  /**
   * Passed unchanged to the chosen method on each invoke. The field holds the same reference it
   * was given, so changes made to that object later are seen by the call.
   */
  public final Object target;

  /**
   * Neither argument is checked, so a target that does not match the index is accepted here and
   * only fails when invoke runs the cast. The parameter order is target first, then index.
   */
  public ObjectNormalizer(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  /**
   * For example, new ObjectNormalizer(phaseEndedEvent, 10).invoke() calls
   * BetaManagedAgentsWorkflowRunPhaseEndedEvent.a(phaseEndedEvent) and returns its result as an
   * Object.
   */
  @Override
  public final Object invoke() {
    // A target of the wrong class throws ClassCastException from the cast, before any model method
    // runs. A null target passes every cast, so how null is handled is left to the called method.
    switch (index) {
      case 0 -> {
        return BetaManagedAgentsUserInterruptEvent.a((BetaManagedAgentsUserInterruptEvent) target);
      }
      case 1 -> {
        return BetaManagedAgentsUserInterruptEventParams.a((BetaManagedAgentsUserInterruptEventParams) target);
      }
      case 2 -> {
        return BetaManagedAgentsUserMessageEvent.a((BetaManagedAgentsUserMessageEvent) target);
      }
      case 3 -> {
        return BetaManagedAgentsUserMessageEventParams.a((BetaManagedAgentsUserMessageEventParams) target);
      }
      case 4 -> {
        return BetaManagedAgentsUserToolConfirmationEvent.a((BetaManagedAgentsUserToolConfirmationEvent) target);
      }
      case 5 -> {
        return BetaManagedAgentsUserToolConfirmationEventParams.a((BetaManagedAgentsUserToolConfirmationEventParams) target);
      }
      case 6 -> {
        // Most branches call a method named a on the target's own type. This one calls c, and
        // cases 18 and 24 call c and b. Keep each method name tied to its index when editing.
        return BetaManagedAgentsUserToolResultEventParams.c((BetaManagedAgentsUserToolResultEventParams) target);
      }
      case 7 -> {
        return BetaManagedAgentsWorkflowRunCreatedEvent.a((BetaManagedAgentsWorkflowRunCreatedEvent) target);
      }
      case 8 -> {
        return BetaManagedAgentsWorkflowRunErrorEvent.a((BetaManagedAgentsWorkflowRunErrorEvent) target);
      }
      case 9 -> {
        return BetaManagedAgentsWorkflowRunPhase.a((BetaManagedAgentsWorkflowRunPhase) target);
      }
      case 10 -> {
        return BetaManagedAgentsWorkflowRunPhaseEndedEvent.a((BetaManagedAgentsWorkflowRunPhaseEndedEvent) target);
      }
      case 11 -> {
        return BetaManagedAgentsWorkflowRunPhaseStartedEvent.a((BetaManagedAgentsWorkflowRunPhaseStartedEvent) target);
      }
      case 12 -> {
        return BetaManagedAgentsWorkflowRunResultCompleted.a((BetaManagedAgentsWorkflowRunResultCompleted) target);
      }
      case 13 -> {
        return BetaManagedAgentsWorkflowRunResultError.a((BetaManagedAgentsWorkflowRunResultError) target);
      }
      case 14 -> {
        return BetaManagedAgentsWorkflowRunResultStopped.a((BetaManagedAgentsWorkflowRunResultStopped) target);
      }
      case 15 -> {
        return BetaManagedAgentsWorkflowRunStatusEndedEvent.a((BetaManagedAgentsWorkflowRunStatusEndedEvent) target);
      }
      case 16 -> {
        return BetaManagedAgentsWorkflowRunStatusIdleEvent.a((BetaManagedAgentsWorkflowRunStatusIdleEvent) target);
      }
      case 17 -> {
        return BetaManagedAgentsWorkflowRunStatusRunningEvent.a((BetaManagedAgentsWorkflowRunStatusRunningEvent) target);
      }
      case 18 -> {
        return EventListPageResponse.c((EventListPageResponse) target);
      }
      case 19 -> {
        return EventSendParams.Body.a((EventSendParams.Body) target);
      }
      case 20 -> {
        return BetaOrganization.a((BetaOrganization) target);
      }
      case 21 -> {
        return BetaManagedAgentsDeleteSessionResource.a((BetaManagedAgentsDeleteSessionResource) target);
      }
      case 22 -> {
        return BetaManagedAgentsFileResource.a((BetaManagedAgentsFileResource) target);
      }
      case 23 -> {
        return BetaManagedAgentsGitHubRepositoryResource.a((BetaManagedAgentsGitHubRepositoryResource) target);
      }
      case 24 -> {
        return BetaManagedAgentsMemoryStoreResource.b((BetaManagedAgentsMemoryStoreResource) target);
      }
      case 25 -> {
        return ResourceListPageResponse.a((ResourceListPageResponse) target);
      }
      // EventSendParams.Body at 19 and ResourceUpdateParams.Body here are different nested types.
      // The target must be the Body of the matching outer type, or the cast fails.
      case 26 -> {
        return ResourceUpdateParams.Body.a((ResourceUpdateParams.Body) target);
      }
      case 27 -> {
        return BetaAnalyticsApiActor.a((BetaAnalyticsApiActor) target);
      }
      case 28 -> {
        return BetaAnalyticsArtifactActivity.a((BetaAnalyticsArtifactActivity) target);
      }
      // Takes index 29 and any out-of-range value. An unexpected index therefore casts the target
      // to BetaAnalyticsChatCoworkUnifiedChatMetrics and throws ClassCastException unless the
      // target really is one.
      default -> {
        return BetaAnalyticsChatCoworkUnifiedChatMetrics.a((BetaAnalyticsChatCoworkUnifiedChatMetrics) target);
      }
    }
  }
}
