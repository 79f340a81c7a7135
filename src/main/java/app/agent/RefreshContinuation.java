/*
 * Saved state for AgentClient.fetchStatus; on resume it stores the incoming result and calls
 * fetchStatus again with one null argument and itself as continuation.
 */
package app.agent;

import coroutines.ContinuationFrame;
import slots.SpillSlot;

public final class RefreshContinuation extends ContinuationFrame {
    public SpillSlot slot;
    public Object result;
    public int label;
    public final AgentClient client;

    public RefreshContinuation(AgentClient client, ContinuationFrame completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing keeps the label's low bits and only turns it negative.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchStatus(null, this);
    }
}
