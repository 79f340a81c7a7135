/*
 * Binds a target object to an integer index so that invoke() can later cast the target to one of
 * thirty model types and return the result of a static method on that type. The constructor only
 * stores the pair, and every invoke() call runs the switch again. The index alone decides the
 * cast, so the caller must pair each index with a target of the matching class. The switch makes
 * no check of its own beyond that cast.
 */
package app.beta.wrappers;

import functions.ValueSupplier;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusRescheduledEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusRunningEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusTerminatedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadCreatedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusRescheduledEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusRunningEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusTerminatedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionUsageSnapshot;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelRequestEndEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelRequestStartEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanOutcomeEvaluationEndEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanOutcomeEvaluationOngoingEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanOutcomeEvaluationStartEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSystemMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTextBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTextRubric;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTextRubricParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsThreadLimitWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTimeoutWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUrlDocumentSource;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUrlImageSource;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEventParams;

/**
 * Has the same shape as SessionEventInvoker: an index and a target in public final fields,
 * readable by other code but fixed once built.
 */
public final class SessionStatusInvoker implements ValueSupplier {
    /**
     * Values 0 to 28 each pick one case. Every other value, negative or from 29 up, reaches the
     * default branch and casts the target to BetaManagedAgentsUserDefineOutcomeEventParams.
     */
    public final int index;
    /**
     * Stored as Object and checked only by the cast in invoke(), so a mismatched target is
     * accepted here and throws ClassCastException only when invoked. A null target passes the cast
     * and reaches the static method as null.
     */
    public final Object target;

    /**
     * Takes the target first and the index second. Neither assignment depends on the other, so
     * their order does not matter.
     */
    public SessionStatusInvoker(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // The index selects which model helper is applied to the target.
    @Override
    public final Object invoke() {
        // Cases follow alphabetical order of class name, picking up where SessionEventInvoker's
        // default leaves off. Each branch is a single return, so exactly one static method runs
        // per call.
        switch (this.index) {
            // Index 0 calls b rather than a. The cases at indices 0, 5, 9, 26 and 27 all use b or
            // c instead of a, so moving a type to another index means carrying its method name
            // along.
            case 0:
                return BetaManagedAgentsSessionStatusIdleEvent.b((BetaManagedAgentsSessionStatusIdleEvent) this.target);
            case 1:
                return BetaManagedAgentsSessionStatusRescheduledEvent.a((BetaManagedAgentsSessionStatusRescheduledEvent) this.target);
            case 2:
                return BetaManagedAgentsSessionStatusRunningEvent.a((BetaManagedAgentsSessionStatusRunningEvent) this.target);
            case 3:
                return BetaManagedAgentsSessionStatusTerminatedEvent.a((BetaManagedAgentsSessionStatusTerminatedEvent) this.target);
            case 4:
                return BetaManagedAgentsSessionThreadCreatedEvent.a((BetaManagedAgentsSessionThreadCreatedEvent) this.target);
            // For example, index 5 with a BetaManagedAgentsSessionThreadStatusIdleEvent target
            // returns BetaManagedAgentsSessionThreadStatusIdleEvent.c(target). Index 0 needs a
            // BetaManagedAgentsSessionStatusIdleEvent instead, and any object that is not one
            // fails the cast.
            case 5:
                return BetaManagedAgentsSessionThreadStatusIdleEvent.c((BetaManagedAgentsSessionThreadStatusIdleEvent) this.target);
            case 6:
                return BetaManagedAgentsSessionThreadStatusRescheduledEvent.a((BetaManagedAgentsSessionThreadStatusRescheduledEvent) this.target);
            case 7:
                return BetaManagedAgentsSessionThreadStatusRunningEvent.a((BetaManagedAgentsSessionThreadStatusRunningEvent) this.target);
            case 8:
                return BetaManagedAgentsSessionThreadStatusTerminatedEvent.a((BetaManagedAgentsSessionThreadStatusTerminatedEvent) this.target);
            // Index 9 calls c on BetaManagedAgentsSessionUsageSnapshot, one of the cases that does
            // not use a.
            case 9:
                return BetaManagedAgentsSessionUsageSnapshot.c((BetaManagedAgentsSessionUsageSnapshot) this.target);
            case 10:
                return BetaManagedAgentsSpanModelRequestEndEvent.a((BetaManagedAgentsSpanModelRequestEndEvent) this.target);
            case 11:
                return BetaManagedAgentsSpanModelRequestStartEvent.a((BetaManagedAgentsSpanModelRequestStartEvent) this.target);
            // BetaManagedAgentsSpanModelUsage is also reached by SessionEventTypeSupplier at index
            // 17, which calls a static method on its nested Speed class without a target.
            case 12:
                return BetaManagedAgentsSpanModelUsage.a((BetaManagedAgentsSpanModelUsage) this.target);
            case 13:
                return BetaManagedAgentsSpanOutcomeEvaluationEndEvent.a((BetaManagedAgentsSpanOutcomeEvaluationEndEvent) this.target);
            case 14:
                return BetaManagedAgentsSpanOutcomeEvaluationOngoingEvent.a((BetaManagedAgentsSpanOutcomeEvaluationOngoingEvent) this.target);
            case 15:
                return BetaManagedAgentsSpanOutcomeEvaluationStartEvent.a((BetaManagedAgentsSpanOutcomeEvaluationStartEvent) this.target);
            case 16:
                return BetaManagedAgentsSystemMessageEventParams.a((BetaManagedAgentsSystemMessageEventParams) this.target);
            case 17:
                return BetaManagedAgentsTextBlock.a((BetaManagedAgentsTextBlock) this.target);
            case 18:
                return BetaManagedAgentsTextRubric.a((BetaManagedAgentsTextRubric) this.target);
            case 19:
                return BetaManagedAgentsTextRubricParams.a((BetaManagedAgentsTextRubricParams) this.target);
            case 20:
                return BetaManagedAgentsThreadLimitWorkflowRunError.a((BetaManagedAgentsThreadLimitWorkflowRunError) this.target);
            case 21:
                return BetaManagedAgentsTimeoutWorkflowRunError.a((BetaManagedAgentsTimeoutWorkflowRunError) this.target);
            // BetaManagedAgentsUnknownError appears here with a target. SessionEventTypeSupplier
            // at index 19 instead reaches its nested RetryStatus.Type with no target.
            case 22:
                return BetaManagedAgentsUnknownError.a((BetaManagedAgentsUnknownError) this.target);
            case 23:
                return BetaManagedAgentsUnknownWorkflowRunError.a((BetaManagedAgentsUnknownWorkflowRunError) this.target);
            case 24:
                return BetaManagedAgentsUrlDocumentSource.a((BetaManagedAgentsUrlDocumentSource) this.target);
            case 25:
                return BetaManagedAgentsUrlImageSource.a((BetaManagedAgentsUrlImageSource) this.target);
            // Indices 26 to 29 pair each user event with its Params counterpart. At 26 and 27 the
            // two classes use different method names, b and c, so each case must keep its own
            // name.
            case 26:
                return BetaManagedAgentsUserCustomToolResultEvent.b((BetaManagedAgentsUserCustomToolResultEvent) this.target);
            case 27:
                return BetaManagedAgentsUserCustomToolResultEventParams.c((BetaManagedAgentsUserCustomToolResultEventParams) this.target);
            case 28:
                return BetaManagedAgentsUserDefineOutcomeEvent.a((BetaManagedAgentsUserDefineOutcomeEvent) this.target);
            // Every index outside 0 to 28 ends here, so index 29 and index -1 both cast the target
            // to BetaManagedAgentsUserDefineOutcomeEventParams. An out-of-range index is never
            // reported, and a target of another class fails only at this cast.
            default:
                return BetaManagedAgentsUserDefineOutcomeEventParams.a((BetaManagedAgentsUserDefineOutcomeEventParams) this.target);
        }
    }
}
