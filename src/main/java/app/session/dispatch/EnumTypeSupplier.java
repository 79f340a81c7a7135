/*
 * Maps an integer selector to one no-argument static call on a session, model or event type, and
 * returns that call's result as a plain Object through the Supplier interface. The selector is
 * final and set once at construction, so an instance always makes the same call. Each get()
 * repeats that call and keeps no result. A caller must know which selector yields the value it
 * wants and must cast the returned Object itself.
 */
package app.session.dispatch;

import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.models.BetaModelLine;
import com.anthropic.models.beta.models.ModelListParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagents;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflows;
import com.anthropic.models.beta.sessions.BetaManagedAgentsStartEventPreview;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentAutoEvaluatedPermission;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentEvaluatedPermission;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageReceivedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageSentEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolEvaluation;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsBillingError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsCredentialHostUnreachableError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsDocumentBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsImageBlock;

import java.util.function.Supplier;

/** Returns the result of the enum-type helper chosen by the selector. */
public final class EnumTypeSupplier implements Supplier {

    /** Picks the helper that is called. */
    public final int selector;

    /**
     * Stores the selector without checking its range; any value outside 0 to 28, negatives
     * included, is accepted here and falls to the default case in get().
     */
    public EnumTypeSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        // Each case makes one call and returns at once, so no case falls through into the next;
        // only the number a case matches on carries meaning, not its position.
        switch (selector) {
            // Selectors 0 to 28 each reach one nested type; for example 12 reaches
            // SessionListParams.Order and 13 reaches SessionListParams.Status, so instances built
            // with 12 and 13 return values from unrelated types.
            case 0: return BetaManagedAgentsSession.Status.a();
            case 1: return BetaManagedAgentsSessionAgent.Skill.Type.a();
            case 2: return BetaManagedAgentsSessionAgent.Tool.Type.a();
            case 3: return BetaManagedAgentsSessionAgentUpdate.Tool.Type.a();
            case 4: return BetaManagedAgentsSessionMultiagent.Type.a();
            case 5: return BetaManagedAgentsSessionMultiagentCoordinator.Agent.Type.a();
            case 6: return BetaManagedAgentsSessionMultiagentSubagents.Type.a();
            case 7: return BetaManagedAgentsSessionMultiagentWorkflows.Type.a();
            case 8: return BetaManagedAgentsStartEventPreview.Type.a();
            case 9: return BetaManagedAgentsUserToolResultEvent.Content.Type.a();
            case 10: return SessionCreateParams.InitialEvent.Type.a();
            case 11: return SessionCreateParams.Resource.Type.a();
            case 12: return SessionListParams.Order.a();
            case 13: return SessionListParams.Status.a();
            case 14: return BetaModelInfo.Lifecycle.a();
            // This case and selector 18 call the helper on the named class itself, while the other
            // cases go through a nested type.
            case 15: return BetaModelLine.a();
            case 16: return ModelListParams.Lifecycle.a();
            case 17: return BetaManagedAgentsAgentAutoEvaluatedPermission.Type.a();
            case 18: return BetaManagedAgentsAgentEvaluatedPermission.a();
            case 19: return BetaManagedAgentsAgentMcpToolResultEvent.Content.Type.a();
            case 20: return BetaManagedAgentsAgentMessageEvent.Content.Type.a();
            case 21: return BetaManagedAgentsAgentThreadMessageReceivedEvent.Content.Type.a();
            case 22: return BetaManagedAgentsAgentThreadMessageSentEvent.Content.Type.a();
            case 23: return BetaManagedAgentsAgentToolEvaluation.Type.a();
            case 24: return BetaManagedAgentsAgentToolResultEvent.Content.Type.a();
            case 25: return BetaManagedAgentsBillingError.RetryStatus.Type.a();
            case 26: return BetaManagedAgentsCredentialHostUnreachableError.RetryStatus.Type.a();
            case 27: return BetaManagedAgentsDocumentBlock.Source.Type.a();
            case 28: return BetaManagedAgentsEventParams.Type.a();
            // Catches every selector not matched above, so 29, 100 or -1 all return this call's
            // result; renumbering any case would change what an existing selector returns.
            default: return BetaManagedAgentsImageBlock.Source.Type.a();
        }
    }
}
