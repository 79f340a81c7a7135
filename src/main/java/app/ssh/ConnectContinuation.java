/*
 * Holds the suspended state of an SftpConnector.connect call: the resumed result and a label.
 * invokeSuspend stores the result, sets the label's top bit, and calls connect again with null as
 * the first argument and this object as the continuation.
 */
package app.ssh;

/** a suspending [connect] call */
public final class ConnectContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final SftpConnector owner;

    public ConnectContinuation(final SftpConnector sftpconnector, final w6.c_2 $completion) {
        super($completion);
        owner = sftpconnector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return owner.connect(null, this);
    }
}
