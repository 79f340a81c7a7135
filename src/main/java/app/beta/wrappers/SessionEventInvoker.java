/*
 * Stores a target object and an integer index so that a later invoke() call can apply one of
 * thirty static methods on session-event model types to that target and return whatever that
 * method returns. Construction only stores the two values, and no work happens until invoke()
 * runs. Each call repeats the dispatch, because nothing is cached. The index decides both the type
 * the target is cast to and the class whose static method receives it, so whoever builds an
 * instance must choose the two values as a matching pair.
 */
package app.beta.wrappers;

import functions.ValueSupplier;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsImageBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMaxWorkflowRunsWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpAuthenticationFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpConnectionFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelOverloadedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRateLimitedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRequestFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsPlainTextDocumentSource;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsProgramWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRedactedBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryAuthenticationError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCheckoutError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCloneError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryForbiddenError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryNotFoundError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRetryStatusExhausted;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRetryStatusRetrying;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRetryStatusTerminal;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSearchResultBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSearchResultCitations;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSearchResultContent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSendSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionBudgetReached;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionDeletedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionEndTurn;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionErrorEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusal;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusalStopDetails;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRequiresAction;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRetriesExhausted;

/**
 * Implements invoke() from ValueSupplier. Both fields are public and final, so other code can read
 * the index and target but never reassign them after construction.
 */
public final class SessionEventInvoker implements ValueSupplier {
    /**
     * Values 0 to 28 each select one case in invoke(). Every other value, including negatives and
     * anything from 29 up, falls through to the default branch.
     */
    public final int index;
    /**
     * Held as Object and cast only inside invoke(), so a target whose class does not match the
     * index is accepted here and fails later with a ClassCastException. A null target passes any
     * cast and reaches the static method as null.
     */
    public final Object target;

    /**
     * The parameter order is target then index, the reverse of the field order. The assignment
     * order has no effect, because neither assignment depends on the other.
     */
    public SessionEventInvoker(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // The index selects which model helper is applied to the target.
    @Override
    public final Object invoke() {
        // Each case casts the target and returns the call's result unchanged. With no fall-through
        // or shared tail, exactly one static method runs per call.
        switch (this.index) {
            // Cases run in alphabetical order of class name, from BetaManagedAgentsImageBlock at 0
            // to BetaManagedAgentsSessionRetriesExhausted in the default. Inserting a type would
            // shift the number of every later case.
            case 0:
                return BetaManagedAgentsImageBlock.a((BetaManagedAgentsImageBlock) this.target);
            case 1:
                return BetaManagedAgentsMaxWorkflowRunsWorkflowRunError.a((BetaManagedAgentsMaxWorkflowRunsWorkflowRunError) this.target);
            case 2:
                return BetaManagedAgentsMcpAuthenticationFailedError.a((BetaManagedAgentsMcpAuthenticationFailedError) this.target);
            case 3:
                return BetaManagedAgentsMcpConnectionFailedError.a((BetaManagedAgentsMcpConnectionFailedError) this.target);
            case 4:
                return BetaManagedAgentsModelOverloadedError.a((BetaManagedAgentsModelOverloadedError) this.target);
            case 5:
                return BetaManagedAgentsModelRateLimitedError.a((BetaManagedAgentsModelRateLimitedError) this.target);
            case 6:
                return BetaManagedAgentsModelRequestFailedError.a((BetaManagedAgentsModelRequestFailedError) this.target);
            case 7:
                return BetaManagedAgentsPlainTextDocumentSource.a((BetaManagedAgentsPlainTextDocumentSource) this.target);
            case 8:
                return BetaManagedAgentsProgramWorkflowRunError.a((BetaManagedAgentsProgramWorkflowRunError) this.target);
            case 9:
                return BetaManagedAgentsRedactedBlock.a((BetaManagedAgentsRedactedBlock) this.target);
            case 10:
                return BetaManagedAgentsRepositoryAuthenticationError.a((BetaManagedAgentsRepositoryAuthenticationError) this.target);
            case 11:
                return BetaManagedAgentsRepositoryCheckoutError.a((BetaManagedAgentsRepositoryCheckoutError) this.target);
            case 12:
                return BetaManagedAgentsRepositoryCloneError.a((BetaManagedAgentsRepositoryCloneError) this.target);
            case 13:
                return BetaManagedAgentsRepositoryForbiddenError.a((BetaManagedAgentsRepositoryForbiddenError) this.target);
            case 14:
                return BetaManagedAgentsRepositoryNotFoundError.a((BetaManagedAgentsRepositoryNotFoundError) this.target);
            case 15:
                return BetaManagedAgentsRetryStatusExhausted.a((BetaManagedAgentsRetryStatusExhausted) this.target);
            case 16:
                return BetaManagedAgentsRetryStatusRetrying.a((BetaManagedAgentsRetryStatusRetrying) this.target);
            case 17:
                return BetaManagedAgentsRetryStatusTerminal.a((BetaManagedAgentsRetryStatusTerminal) this.target);
            case 18:
                return BetaManagedAgentsSearchResultBlock.a((BetaManagedAgentsSearchResultBlock) this.target);
            case 19:
                return BetaManagedAgentsSearchResultCitations.a((BetaManagedAgentsSearchResultCitations) this.target);
            case 20:
                return BetaManagedAgentsSearchResultContent.a((BetaManagedAgentsSearchResultContent) this.target);
            // Unlike its neighbours, this case calls the static method c rather than a. For
            // example, index 21 with a BetaManagedAgentsSendSessionEvents target returns
            // BetaManagedAgentsSendSessionEvents.c(target).
            case 21:
                return BetaManagedAgentsSendSessionEvents.c((BetaManagedAgentsSendSessionEvents) this.target);
            case 22:
                return BetaManagedAgentsSessionBudgetReached.a((BetaManagedAgentsSessionBudgetReached) this.target);
            case 23:
                return BetaManagedAgentsSessionDeletedEvent.a((BetaManagedAgentsSessionDeletedEvent) this.target);
            case 24:
                return BetaManagedAgentsSessionEndTurn.a((BetaManagedAgentsSessionEndTurn) this.target);
            case 25:
                return BetaManagedAgentsSessionErrorEvent.a((BetaManagedAgentsSessionErrorEvent) this.target);
            case 26:
                return BetaManagedAgentsSessionRefusal.a((BetaManagedAgentsSessionRefusal) this.target);
            // Index 27 calls the static method b rather than a on
            // BetaManagedAgentsSessionRefusalStopDetails, so this method name must move with the
            // type if the cases are renumbered.
            case 27:
                return BetaManagedAgentsSessionRefusalStopDetails.b((BetaManagedAgentsSessionRefusalStopDetails) this.target);
            case 28:
                return BetaManagedAgentsSessionRequiresAction.a((BetaManagedAgentsSessionRequiresAction) this.target);
            // Catches every index outside 0 to 28, so index 29, index -1 and index 100 all cast
            // the target to BetaManagedAgentsSessionRetriesExhausted. No index is rejected
            // outright, and a mismatched target shows up only as a ClassCastException here.
            default:
                return BetaManagedAgentsSessionRetriesExhausted.a((BetaManagedAgentsSessionRetriesExhausted) this.target);
        }
    }
}
