/*
 * Routes one argument to one of thirty static calls on session event and resource model types, and
 * a fixed integer picks the call. The index is set once in the constructor, so an instance always
 * takes the same branch. Invoke does nothing beyond the cast and the call. Most branches cast the
 * argument to a raw List, but two cast to nested model types, so each index must be paired with an
 * argument of the matching type.
 */
package app.beta.wrappers;

import functions.Transform;

import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunCreatedEvent;
import com.anthropic.models.beta.sessions.events.EventListPageResponse;
import com.anthropic.models.beta.sessions.events.EventSendParams;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsGitHubRepositoryResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsMemoryStoreResource;
import com.anthropic.models.beta.sessions.resources.ResourceListPageResponse;

import java.util.List;

/**
 * A {@link Transform} that applies one of several static methods, chosen by {@code index}, to its argument.
 */
public final class BuilderDispatcher implements Transform {
  /**
   * Branch selector, read on every invoke. Values 0 to 28 pick a listed case, and any other value,
   * including negative ones, falls to the default branch.
   */
  public final int index;

  /**
   * The index is stored without a range check, so a bad value is accepted here and only shows up
   * later as the default call.
   */
  public BuilderDispatcher(int index) {
    this.index = index;
  }

  /**
   * Returns whatever the chosen static method returns, unchanged. For example, index 7 with a List
   * argument calls BetaManagedAgentsUserMessageEvent.Builder.c with that list, and index 30 or -1
   * calls ResourceListPageResponse.Builder.a.
   */
  @Override
  public final Object invoke(Object target) {
    // The cast runs before the call, so a mismatched argument throws ClassCastException here
    // rather than inside the target method. A cast to raw List checks only that the object is a
    // List, not the types of its elements.
    switch (index) {
      case 0 -> {
        return BetaManagedAgentsUserCustomToolResultEvent.Builder.b((List) target);
      }
      case 1 -> {
        return BetaManagedAgentsUserCustomToolResultEvent.Builder.c((List) target);
      }
      case 2 -> {
        return BetaManagedAgentsUserCustomToolResultEvent.Builder.a((List) target);
      }
      case 3 -> {
        return BetaManagedAgentsUserCustomToolResultEventParams.b((List) target);
      }
      case 4 -> {
        return BetaManagedAgentsUserCustomToolResultEventParams.Builder.b((List) target);
      }
      case 5 -> {
        return BetaManagedAgentsUserCustomToolResultEventParams.Builder.a((List) target);
      }
      case 6 -> {
        return BetaManagedAgentsUserCustomToolResultEventParams.Builder.c((List) target);
      }
      case 7 -> {
        return BetaManagedAgentsUserMessageEvent.Builder.c((List) target);
      }
      case 8 -> {
        return BetaManagedAgentsUserMessageEvent.Builder.b((List) target);
      }
      case 9 -> {
        return BetaManagedAgentsUserMessageEvent.Builder.a((List) target);
      }
      case 10 -> {
        return BetaManagedAgentsUserMessageEventParams.Builder.b((List) target);
      }
      case 11 -> {
        return BetaManagedAgentsUserMessageEventParams.Builder.a((List) target);
      }
      case 12 -> {
        return BetaManagedAgentsUserMessageEventParams.Builder.c((List) target);
      }
      case 13 -> {
        return BetaManagedAgentsUserToolResultEventParams.a((List) target);
      }
      case 14 -> {
        return BetaManagedAgentsUserToolResultEventParams.Builder.a((List) target);
      }
      case 15 -> {
        return BetaManagedAgentsUserToolResultEventParams.Builder.c((List) target);
      }
      case 16 -> {
        return BetaManagedAgentsUserToolResultEventParams.Builder.b((List) target);
      }
      case 17 -> {
        return BetaManagedAgentsWorkflowRunCreatedEvent.Builder.b((List) target);
      }
      case 18 -> {
        return BetaManagedAgentsWorkflowRunCreatedEvent.Builder.a((List) target);
      }
      case 19 -> {
        return BetaManagedAgentsWorkflowRunCreatedEvent.Builder.c((List) target);
      }
      case 20 -> {
        return EventListPageResponse.a((List) target);
      }
      case 21 -> {
        return EventListPageResponse.Builder.b((List) target);
      }
      case 22 -> {
        return EventListPageResponse.Builder.a((List) target);
      }
      case 23 -> {
        return EventListPageResponse.Builder.c((List) target);
      }
      case 24 -> {
        return EventSendParams.Body.Builder.b((List) target);
      }
      case 25 -> {
        return EventSendParams.Body.Builder.a((List) target);
      }
      case 26 -> {
        return EventSendParams.Body.Builder.c((List) target);
      }
      // Unlike the List cases, index 27 needs a BetaManagedAgentsGitHubRepositoryResource.Checkout
      // argument, and index 28 below needs a BetaManagedAgentsMemoryStoreResource.Access.
      case 27 -> {
        return BetaManagedAgentsGitHubRepositoryResource.b((BetaManagedAgentsGitHubRepositoryResource.Checkout) target);
      }
      case 28 -> {
        return BetaManagedAgentsMemoryStoreResource.a((BetaManagedAgentsMemoryStoreResource.Access) target);
      }
      // Handles index 29 and every value outside 0 to 28, so no index leaves invoke without making
      // a call.
      default -> {
        return ResourceListPageResponse.Builder.a((List) target);
      }
    }
  }
}
