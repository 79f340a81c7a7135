/*
 * Acts as a one-argument function whose behaviour is fixed by a selector: invoke() casts its
 * argument to the type that the chosen static helper takes and returns that helper's result.
 * Selectors 1 to 26 expect a java.util.List, while 0, 27, 28 and the default case each expect a
 * single model object. Instances serve as the Transform that the event consumer casts back to this
 * class for its selectors 1 to 6.
 */
package app.session.dispatch;

import functions.Transform;

/** Applies the model helper chosen by the selector to the given value and
 *  returns its result. */
public final class SessionListMapper implements Transform {

    /** Picks the helper that is applied. */
    public final int selector;

    /**
     * The selector is not range-checked; a value outside 0 to 28 selects the default case.
     */
    public SessionListMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object __value) {
        // The list cases cast to the raw java.util.List, so only the container type is tested here
        // and the elements are not checked at this point; a null argument passes any cast.
        switch (selector) {
            case 0: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.b((com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagent) __value);
            // Selectors 1 to 9 all take a list and call nine different helpers on the same builder
            // type, so only the number decides which helper receives the list.
            case 1: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.f((java.util.List) __value);
            case 2: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.h((java.util.List) __value);
            case 3: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.a((java.util.List) __value);
            case 4: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.i((java.util.List) __value);
            case 5: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.b((java.util.List) __value);
            case 6: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.c((java.util.List) __value);
            case 7: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.g((java.util.List) __value);
            case 8: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.e((java.util.List) __value);
            case 9: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent.Builder.d((java.util.List) __value);
            // Selectors 10 and 11 call helpers on the update type itself and 12 to 17 call helpers
            // on its builder; all of them take a list.
            case 10: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.b((java.util.List) __value);
            case 11: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.d((java.util.List) __value);
            case 12: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.a((java.util.List) __value);
            case 13: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.e((java.util.List) __value);
            case 14: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.f((java.util.List) __value);
            case 15: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.c((java.util.List) __value);
            case 16: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.d((java.util.List) __value);
            case 17: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate.Builder.b((java.util.List) __value);
            // The coordinator, subagents and workflows types follow in groups of three, 18 to 20,
            // 21 to 23 and 24 to 26, and each group calls three builder helpers with a list.
            case 18: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator.Builder.a((java.util.List) __value);
            case 19: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator.Builder.b((java.util.List) __value);
            case 20: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator.Builder.c((java.util.List) __value);
            case 21: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.a((java.util.List) __value);
            case 22: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.b((java.util.List) __value);
            case 23: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.c((java.util.List) __value);
            case 24: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.a((java.util.List) __value);
            case 25: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.b((java.util.List) __value);
            case 26: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.c((java.util.List) __value);
            // Selector 27 takes a single BetaManagedAgentsSessionAgent, the type that the session
            // agent helpers above build from lists.
            case 27: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent.e((com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent) __value);
            case 28: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent.f((com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit) __value);
            // Reached by 29 and by every other unmatched selector, so all of them need an
            // updated-event Metadata argument; anything else fails with ClassCastException before
            // the helper runs.
            default: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent.d((com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent.Metadata) __value);
        }
    }
}
