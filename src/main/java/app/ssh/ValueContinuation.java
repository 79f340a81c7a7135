/*
 * Holds the suspended state of PromptHandler.awaitReply. Unlike the other continuations, it stores
 * the resumed value in value and never writes result. It then sets the label's top bit and calls
 * awaitReply with null and itself.
 */
package app.ssh;

/** a suspending [awaitReply] call */
public final class ValueContinuation extends w6.c_2 {
    public j8.a_2 lock;
    public Object result;
    public int label;
    public Object value;
    public final PromptHandler owner;

    public ValueContinuation(final PromptHandler promptHandler, final w6.c_2 $completion) {
        super($completion);
        owner = promptHandler;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        value = $result;
        label |= Integer.MIN_VALUE;
        return owner.awaitReply(null, this);
    }
}
