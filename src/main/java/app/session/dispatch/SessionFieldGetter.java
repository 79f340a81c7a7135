/*
 * Holds one model object and a selector, and on each invoke() passes that object to the static
 * helper the selector names and returns the helper's result. The receiver is stored as Object and
 * cast back in each case to the exact type that case's helper takes, so the receiver and the
 * selector must be chosen as a matching pair. The constructor accepts a mismatched pair, and it
 * fails with ClassCastException only when invoke() runs. The helper is called again on every
 * invoke(); no result is cached.
 */
package app.session.dispatch;

import com.anthropic.models.beta.models.BetaCapabilitySupport;
import com.anthropic.models.beta.models.BetaCompactionCapability;
import com.anthropic.models.beta.models.BetaContextManagementCapability;
import com.anthropic.models.beta.models.BetaEffortCapability;
import com.anthropic.models.beta.models.BetaModelCapabilities;
import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.models.BetaServerToolsCapability;
import com.anthropic.models.beta.models.BetaThinkingCapability;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagent20261001;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionStats;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsStartEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSystemContentBlock;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListPageResponse;
import com.anthropic.models.beta.sessions.SessionUpdateParams;

import functions.ValueSupplier;

/** Passes the receiver to the model helper chosen by the selector and
 *  returns that helper's result. */
public final class SessionFieldGetter implements ValueSupplier {

    /** Picks the helper that is called. */
    public final int selector;

    /** Receiver instance, cast back to its model type in each case. */
    public final Object receiver;

    /**
     * Takes the receiver before the selector, the reverse of the order in which the fields are
     * declared; both fields are final, so a getter stays bound to one object and one helper.
     */
    public SessionFieldGetter(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        // Each case makes one call and returns, so a selector maps to exactly one helper; a null
        // receiver passes every cast and reaches the helper as null.
        switch (selector) {
            case 0: return BetaManagedAgentsSession.a((BetaManagedAgentsSession) receiver);
            // Nested Metadata types have their own selectors, so for 1 the receiver must be a
            // BetaManagedAgentsSession.Metadata, not the BetaManagedAgentsSession that selector 0
            // takes.
            case 1: return BetaManagedAgentsSession.Metadata.a((BetaManagedAgentsSession.Metadata) receiver);
            case 2: return BetaManagedAgentsSessionAgent.a((BetaManagedAgentsSessionAgent) receiver);
            case 3: return BetaManagedAgentsSessionAgentUpdate.e((BetaManagedAgentsSessionAgentUpdate) receiver);
            case 4: return BetaManagedAgentsSessionMultiagent20261001.a((BetaManagedAgentsSessionMultiagent20261001) receiver);
            case 5: return BetaManagedAgentsSessionMultiagentCoordinator.a((BetaManagedAgentsSessionMultiagentCoordinator) receiver);
            case 6: return BetaManagedAgentsSessionMultiagentSubagentsEnabled.a((BetaManagedAgentsSessionMultiagentSubagentsEnabled) receiver);
            case 7: return BetaManagedAgentsSessionMultiagentWorkflowsEnabled.a((BetaManagedAgentsSessionMultiagentWorkflowsEnabled) receiver);
            case 8: return BetaManagedAgentsSessionStats.a((BetaManagedAgentsSessionStats) receiver);
            case 9: return BetaManagedAgentsSessionUpdatedEvent.a((BetaManagedAgentsSessionUpdatedEvent) receiver);
            case 10: return BetaManagedAgentsSessionUpdatedEvent.Metadata.a((BetaManagedAgentsSessionUpdatedEvent.Metadata) receiver);
            case 11: return BetaManagedAgentsSessionUsage.b((BetaManagedAgentsSessionUsage) receiver);
            case 12: return BetaManagedAgentsSessionUsageEvent.b((BetaManagedAgentsSessionUsageEvent) receiver);
            case 13: return BetaManagedAgentsStartEvent.a((BetaManagedAgentsStartEvent) receiver);
            case 14: return BetaManagedAgentsSystemContentBlock.a((BetaManagedAgentsSystemContentBlock) receiver);
            case 15: return BetaManagedAgentsSystemMessageEvent.a((BetaManagedAgentsSystemMessageEvent) receiver);
            case 16: return BetaManagedAgentsUserToolResultEvent.a((BetaManagedAgentsUserToolResultEvent) receiver);
            // The request parameter types start here: 17 and 18 take the create body and its
            // Metadata, 19 the list page response, and 20 and 21 the update body and its Metadata.
            case 17: return SessionCreateParams.Body.g((SessionCreateParams.Body) receiver);
            case 18: return SessionCreateParams.Metadata.a((SessionCreateParams.Metadata) receiver);
            case 19: return SessionListPageResponse.c((SessionListPageResponse) receiver);
            case 20: return SessionUpdateParams.Body.a((SessionUpdateParams.Body) receiver);
            case 21: return SessionUpdateParams.Metadata.a((SessionUpdateParams.Metadata) receiver);
            // Selectors 0 to 21 take types from the sessions package, and from 22 onward they take
            // the capability and model info types from the models package.
            case 22: return BetaCapabilitySupport.a((BetaCapabilitySupport) receiver);
            case 23: return BetaCompactionCapability.a((BetaCompactionCapability) receiver);
            case 24: return BetaContextManagementCapability.d((BetaContextManagementCapability) receiver);
            case 25: return BetaEffortCapability.c((BetaEffortCapability) receiver);
            case 26: return BetaModelCapabilities.c((BetaModelCapabilities) receiver);
            case 27: return BetaModelInfo.a((BetaModelInfo) receiver);
            case 28: return BetaServerToolsCapability.a((BetaServerToolsCapability) receiver);
            // Selectors outside 0 to 28 all reach this case, so with such a selector the receiver
            // must be a BetaThinkingCapability; any other receiver fails on this cast.
            default: return BetaThinkingCapability.a((BetaThinkingCapability) receiver);
        }
    }
}
