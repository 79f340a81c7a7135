/*
 * Routes each value given to accept() into one static helper chosen by a selector fixed at
 * construction, passing the stored Transform along with the value. The Transform is held as its
 * general interface, and each case casts it to the concrete kind its helper takes:
 * ListParamsMapper for selector 0, SessionListMapper for 1 to 6, SessionUsageMapper for 7 to 17,
 * and SessionUpdateConsumer from 18 upward. A target of the wrong kind for its selector is
 * accepted by the constructor and fails with ClassCastException only when accept() runs. Nothing
 * is returned, so any effect comes from the helper.
 */
package app.session.dispatch;

import functions.Transform;

import anthropic.mapping.ListParamsMapper;

import com.anthropic.models.beta.models.BetaContextManagementCapability;
import com.anthropic.models.beta.models.BetaEffortCapability;
import com.anthropic.models.beta.models.BetaModelCapabilities;
import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListPageResponse;
import com.anthropic.models.beta.sessions.SessionUpdateParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolUseEvent;

import java.util.function.Consumer;

/** Hands each accepted value, together with the target transform, to the
 *  model handler chosen by the selector. */
public final class SessionEventConsumer implements Consumer {

    /** Picks the handler that receives the value. */
    public final int selector;

    /** Transform passed on to the handler. */
    public final Transform target;

    /**
     * Neither argument is checked here; the selector's range and the target's concrete type are
     * first tested when accept() runs, and a null target passes every cast.
     */
    public SessionEventConsumer(int selector, Transform target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object __value) {
        // Each case returns right after its call, so one helper sees the value; the value itself
        // goes on uncast, and any check of its type is left to the helper.
        switch (selector) {
            case 0: BetaManagedAgentsSession.c((ListParamsMapper) target, __value); return;
            case 1: BetaManagedAgentsSessionAgent.c((SessionListMapper) target, __value); return;
            case 2: BetaManagedAgentsSessionAgentUpdate.a((SessionListMapper) target, __value); return;
            case 3: BetaManagedAgentsSessionAgentUpdate.c((SessionListMapper) target, __value); return;
            // Selectors 4 to 6 send the same target and value to three different helpers of one
            // class, so only the selector decides which helper receives them.
            case 4: BetaManagedAgentsSessionUpdatedEvent.b((SessionListMapper) target, __value); return;
            case 5: BetaManagedAgentsSessionUpdatedEvent.c((SessionListMapper) target, __value); return;
            case 6: BetaManagedAgentsSessionUpdatedEvent.g((SessionListMapper) target, __value); return;
            case 7: BetaManagedAgentsSessionUsage.g((SessionUsageMapper) target, __value); return;
            case 8: BetaManagedAgentsSessionUsage.e((SessionUsageMapper) target, __value); return;
            case 9: BetaManagedAgentsSessionUsage.d((SessionUsageMapper) target, __value); return;
            case 10: BetaManagedAgentsSessionUsageEvent.c((SessionUsageMapper) target, __value); return;
            case 11: BetaManagedAgentsUserToolResultEvent.b((SessionUsageMapper) target, __value); return;
            case 12: SessionCreateParams.Body.c((SessionUsageMapper) target, __value); return;
            case 13: SessionCreateParams.Body.e((SessionUsageMapper) target, __value); return;
            case 14: SessionCreateParams.Body.d((SessionUsageMapper) target, __value); return;
            case 15: SessionCreateParams.Body.b((SessionUsageMapper) target, __value); return;
            case 16: SessionListPageResponse.b((SessionUsageMapper) target, __value); return;
            case 17: SessionUpdateParams.Body.b((SessionUsageMapper) target, __value); return;
            // The cast changes here to SessionUpdateConsumer although the class is still
            // SessionUpdateParams.Body, so a consumer built with 17 and one built with 18 need
            // targets of different kinds.
            case 18: SessionUpdateParams.Body.d((SessionUpdateConsumer) target, __value); return;
            case 19: SessionUpdateParams.Body.e((SessionUpdateConsumer) target, __value); return;
            case 20: BetaContextManagementCapability.g((SessionUpdateConsumer) target, __value); return;
            case 21: BetaContextManagementCapability.b((SessionUpdateConsumer) target, __value); return;
            case 22: BetaContextManagementCapability.a((SessionUpdateConsumer) target, __value); return;
            case 23: BetaEffortCapability.b((SessionUpdateConsumer) target, __value); return;
            case 24: BetaModelCapabilities.a((SessionUpdateConsumer) target, __value); return;
            case 25: BetaModelInfo.d((SessionUpdateConsumer) target, __value); return;
            case 26: BetaModelInfo.c((SessionUpdateConsumer) target, __value); return;
            case 27: BetaManagedAgentsAgentMcpToolResultEvent.b((SessionUpdateConsumer) target, __value); return;
            case 28: BetaManagedAgentsAgentMcpToolUseEvent.a((SessionUpdateConsumer) target, __value); return;
            // Every selector above 28 or below 0 lands here, so an out-of-range selector casts the
            // target to SessionUpdateConsumer and calls this helper instead of failing on its
            // number.
            default: BetaManagedAgentsAgentMcpToolUseEvent.b((SessionUpdateConsumer) target, __value); return;
        }
    }
}
