/*
 * Holds the suspended state of the static SftpConnector.getSftpClient call. On resume it stores
 * the result, sets the label's top bit, and passes owner, null and itself back to getSftpClient.
 * This class never writes the host and sessionOwner fields.
 */
package app.ssh;

import com.fennono.app.data.Host;

/** a suspending [getSftpClient] call */
public final class HostContinuation extends w6.c_2 {
    public Host host;
    public Object result;
    public int label;
    public SftpConnector sessionOwner;
    public final SftpConnector owner;

    public HostContinuation(final SftpConnector sftpconnector, final u6.d_2 $completion) {
        super($completion);
        owner = sftpconnector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return SftpConnector.getSftpClient(owner, null, this);
    }
}
