/*
 * Saved state for AgentClient.fetchEvents; on resume it stores the incoming result and calls
 * fetchEvents again with null, 0L and itself as continuation.
 */
package app.agent;

import coroutines.ContinuationFrame;
import slots.SpillSlot;

public final class PollContinuation extends ContinuationFrame {
    public SpillSlot slot;
    public Object result;
    public int label;
    public final AgentClient client;

    public PollContinuation(AgentClient client, ContinuationFrame completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing keeps the label's low bits and only turns it negative.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchEvents(null, 0L, this);
    }
}
