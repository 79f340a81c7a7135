/*
 * Carries the suspended state of SshConnectionManager.ensureSession: the resumed result, a label
 * whose top bit is set on each resume, and the fields index, lock, value and session, which this
 * class never writes. On resume it calls ensureSession with null, 0 and itself.
 */
package app.ssh;

/** a suspending [ensureSession] call */
public final class SessionContinuation extends w6.c_2 {
    public int index;
    public j8.a_2 lock;
    public Object result;
    public Object value;
    public Object session;
    public int label;
    public final SshConnectionManager owner;

    public SessionContinuation(final SshConnectionManager sshconnectionmanager, final w6.c_2 $completion) {
        super($completion);
        owner = sshconnectionmanager;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.ensureSession(null, 0, this);
    }
}
