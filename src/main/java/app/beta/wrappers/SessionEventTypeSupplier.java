/*
 * Returns, on each get() call, the value of one of thirty no-argument static methods on
 * session-event model types and their nested types, chosen at construction by an integer index. It
 * keeps no target and no state other than that index, so two instances with the same index make
 * the same call. Most branches reach a nested Type class, some reach nested classes named
 * Category, Speed or Result, and one calls a top-level class directly.
 */
package app.beta.wrappers;

import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpAuthenticationFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpConnectionFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelOverloadedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRateLimitedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRequestFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryAuthenticationError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCheckoutError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCloneError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryForbiddenError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryNotFoundError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSendSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionErrorEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionEventType;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusalStopDetails;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsStreamSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunError;

import java.util.function.Supplier;

/**
 * Implements the raw java.util.function.Supplier, so get() is typed as returning Object and
 * callers must cast the result themselves.
 */
public final class SessionEventTypeSupplier implements Supplier {
    /**
     * Indices 0 to 28 each select one case. Any other value, negative or 29 and above, reaches the
     * default branch, so the switch itself never throws for a bad index.
     */
    public final int index;

    /**
     * Only stores the index; no static method is called until get() runs.
     */
    public SessionEventTypeSupplier(int index) {
        this.index = index;
    }

    // The index selects which type's static factory is called.
    @Override
    public final Object get() {
        // Cases are numbered in alphabetical order of the outer class name, so index 0 is
        // BetaManagedAgentsMcpAuthenticationFailedError and any index of 29 or more gets the
        // default, BetaManagedAgentsWorkflowRunError.
        switch (this.index) {
            case 0:
                return BetaManagedAgentsMcpAuthenticationFailedError.RetryStatus.Type.a();
            case 1:
                return BetaManagedAgentsMcpConnectionFailedError.RetryStatus.Type.a();
            case 2:
                return BetaManagedAgentsModelOverloadedError.RetryStatus.Type.a();
            case 3:
                return BetaManagedAgentsModelRateLimitedError.RetryStatus.Type.a();
            case 4:
                return BetaManagedAgentsModelRequestFailedError.RetryStatus.Type.a();
            case 5:
                return BetaManagedAgentsRepositoryAuthenticationError.RetryStatus.Type.a();
            case 6:
                return BetaManagedAgentsRepositoryCheckoutError.RetryStatus.Type.a();
            case 7:
                return BetaManagedAgentsRepositoryCloneError.RetryStatus.Type.a();
            case 8:
                return BetaManagedAgentsRepositoryForbiddenError.RetryStatus.Type.a();
            case 9:
                return BetaManagedAgentsRepositoryNotFoundError.RetryStatus.Type.a();
            // Index 10 reaches a Type nested under Data rather than RetryStatus. Index 11 goes
            // through Error, and index 12 uses the Type nested directly in the event class.
            case 10:
                return BetaManagedAgentsSendSessionEvents.Data.Type.a();
            case 11:
                return BetaManagedAgentsSessionErrorEvent.Error.Type.a();
            case 12:
                return BetaManagedAgentsSessionEvent.Type.a();
            // Index 13 is the only case that calls a static method on a top-level class, with no
            // nested class in between.
            case 13:
                return BetaManagedAgentsSessionEventType.a();
            // Index 14 goes through a nested Category class instead of a Type.
            case 14:
                return BetaManagedAgentsSessionRefusalStopDetails.Category.a();
            case 15:
                return BetaManagedAgentsSessionStatusIdleEvent.StopReason.Type.a();
            case 16:
                return BetaManagedAgentsSessionThreadStatusIdleEvent.StopReason.Type.a();
            // Index 17 goes through a nested Speed class. SessionStatusInvoker also reaches
            // BetaManagedAgentsSpanModelUsage, but there it passes an instance as a target.
            case 17:
                return BetaManagedAgentsSpanModelUsage.Speed.a();
            case 18:
                return BetaManagedAgentsStreamSessionEvents.Type.a();
            case 19:
                return BetaManagedAgentsUnknownError.RetryStatus.Type.a();
            case 20:
                return BetaManagedAgentsUserCustomToolResultEvent.Content.Type.a();
            case 21:
                return BetaManagedAgentsUserCustomToolResultEventParams.Content.Type.a();
            case 22:
                return BetaManagedAgentsUserDefineOutcomeEvent.Rubric.Type.a();
            case 23:
                return BetaManagedAgentsUserDefineOutcomeEventParams.Rubric.Type.a();
            case 24:
                return BetaManagedAgentsUserMessageEvent.Content.Type.a();
            case 25:
                return BetaManagedAgentsUserMessageEventParams.Content.Type.a();
            // Indices 26 and 27 both use a nested Result class, one on the event and one on its
            // Params counterpart. The pairs at 20 and 21, 22 and 23, and 24 and 25 follow the same
            // event-then-Params pattern through nested Type classes.
            case 26:
                return BetaManagedAgentsUserToolConfirmationEvent.Result.a();
            case 27:
                return BetaManagedAgentsUserToolConfirmationEventParams.Result.a();
            case 28:
                return BetaManagedAgentsUserToolResultEventParams.Content.Type.a();
            // Every index outside 0 to 28 lands here, so index 30 and index -5 both return
            // BetaManagedAgentsWorkflowRunError.Type.a(). A wrong index therefore yields a value
            // silently rather than failing.
            default:
                return BetaManagedAgentsWorkflowRunError.Type.a();
        }
    }
}
