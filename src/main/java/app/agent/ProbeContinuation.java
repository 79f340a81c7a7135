/*
 * Saved state for the static AgentClient.openSession, with extra slots for a client, a Host and a
 * ResourceHandle; on resume it stores the result and calls openSession with its client, null and
 * itself.
 */
package app.agent;

import com.fennono.app.data.Host;
import coroutines.ContinuationFrame;
import resources.ResourceHandle;

import java.io.IOException;

public final class ProbeContinuation extends ContinuationFrame {
    public AgentClient spilledClient;
    public Host host;
    public ResourceHandle resource;
    public Object result;
    public int label;
    public final AgentClient client;

    public ProbeContinuation(AgentClient client, ContinuationFrame completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // ORing keeps the label's low bits and only turns it negative.
        this.label |= Integer.MIN_VALUE;
        return AgentClient.openSession(this.client, null, this);
    }
}
