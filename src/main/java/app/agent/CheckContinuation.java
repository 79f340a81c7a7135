/*
 * Saved state for AgentClient.testChannel; on resume it stores the incoming result and calls
 * testChannel again with two null arguments and itself as continuation.
 */
package app.agent;

import coroutines.ContinuationFrame;
import slots.SpillSlot;

public final class CheckContinuation extends ContinuationFrame {
    public SpillSlot slot;
    public Object result;
    public int label;
    public final AgentClient client;

    public CheckContinuation(AgentClient client, ContinuationFrame completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing keeps the label's low bits and only turns it negative.
        this.label |= Integer.MIN_VALUE;
        return this.client.testChannel(null, null, this);
    }
}
