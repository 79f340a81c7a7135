/*
 * Works like the list mapper, but over the usage, system message, tool result, create, list page
 * and update types: the selector fixed at construction picks one static helper, and invoke() casts
 * the argument to that helper's parameter type before the call. Selectors 0 to 3, 11, 12, 14 and
 * the default take a single object; all others take a java.util.List. The event consumer casts its
 * target back to this class for its selectors 7 to 17.
 */
package app.session.dispatch;

import functions.Transform;

/** Applies the model helper chosen by the selector to the given value and
 *  returns its result. */
public final class SessionUsageMapper implements Transform {

    /** Picks the helper that is applied. */
    public final int selector;

    /**
     * Stores only the selector; a value above 28 or below 0 picks the default case without any
     * error.
     */
    public SessionUsageMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object __value) {
        // An argument of the wrong type for the selector fails at its cast with
        // ClassCastException, while null passes every cast and reaches the helper as is.
        switch (selector) {
            case 0: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage.c((com.anthropic.models.beta.sessions.BetaManagedAgentsCacheCreationUsage) __value);
            // This is the one case whose parameter type comes from the beta package rather than
            // the sessions package.
            case 1: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage.f((com.anthropic.models.beta.BetaMonetaryAmount) __value);
            case 2: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage.a((com.anthropic.models.beta.sessions.BetaManagedAgentsServerToolUsage) __value);
            // Selectors 3 and 12 both accept a BetaManagedAgentsBudgetLimit but hand it to helpers
            // on different classes, so the same limit object can take either path.
            case 3: return com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent.a((com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit) __value);
            case 4: return com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent.Builder.a((java.util.List) __value);
            case 5: return com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent.Builder.c((java.util.List) __value);
            case 6: return com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent.Builder.b((java.util.List) __value);
            case 7: return com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent.c((java.util.List) __value);
            case 8: return com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent.Builder.b((java.util.List) __value);
            case 9: return com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent.Builder.c((java.util.List) __value);
            case 10: return com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent.Builder.a((java.util.List) __value);
            case 11: return com.anthropic.models.beta.sessions.SessionCreateParams.Agent.Deserializer.a((com.anthropic.models.beta.sessions.SessionCreateParams.Agent) __value);
            case 12: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.h((com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit) __value);
            case 13: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.a((java.util.List) __value);
            case 14: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.i((com.anthropic.models.beta.sessions.SessionCreateParams.Metadata) __value);
            case 15: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.f((java.util.List) __value);
            // Selectors 16 to 24 call nine builder helpers that all take a list; their numbers do
            // not follow the helper names, so the mapping must be read case by case.
            case 16: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.g((java.util.List) __value);
            case 17: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.e((java.util.List) __value);
            case 18: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.c((java.util.List) __value);
            case 19: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.i((java.util.List) __value);
            case 20: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.b((java.util.List) __value);
            case 21: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.a((java.util.List) __value);
            case 22: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.f((java.util.List) __value);
            case 23: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.d((java.util.List) __value);
            case 24: return com.anthropic.models.beta.sessions.SessionCreateParams.Body.Builder.h((java.util.List) __value);
            case 25: return com.anthropic.models.beta.sessions.SessionListPageResponse.a((java.util.List) __value);
            case 26: return com.anthropic.models.beta.sessions.SessionListPageResponse.Builder.b((java.util.List) __value);
            case 27: return com.anthropic.models.beta.sessions.SessionListPageResponse.Builder.c((java.util.List) __value);
            case 28: return com.anthropic.models.beta.sessions.SessionListPageResponse.Builder.a((java.util.List) __value);
            // Every unmatched selector, from 29 upward and every negative one, expects a
            // BetaManagedAgentsSessionAgentUpdate here.
            default: return com.anthropic.models.beta.sessions.SessionUpdateParams.Body.f((com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate) __value);
        }
    }
}
