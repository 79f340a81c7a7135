/*
 * Zero-argument callback that copies the host's id into the name state and then sets the busy
 * state to false. Kind 0 and every other kind do the same two writes in the same order.
 */
package app.ui2;

import com.fennono.app.data.Host;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostFormUpdater implements Function0 {
   public final int kind;
   public final Host host;
   public final U.X_2 nameState;
   public final U.X_2 busyState;

   public HostFormUpdater(final Host host, final U.X_2 nameState, final U.X_2 busyState, final int kind) {
      this.kind = kind;
      this.host = host;
      this.nameState = nameState;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke() {
      String hostId;
      U.X_2 busy;
      Unit result;
      switch (this.kind) {
         case 0:
            // getHostId is called on each invoke rather than at construction, so the id written is
            // whatever the Host returns when the callback runs.
            hostId = this.host.getHostId();
            this.nameState.setValue(hostId);
            busy = this.busyState;
            busy.setValue(Boolean.FALSE);
            result = Unit.INSTANCE;
            return result;
         default:
            hostId = this.host.getHostId();
            this.nameState.setValue(hostId);
            busy = this.busyState;
            busy.setValue(Boolean.FALSE);
            result = Unit.INSTANCE;
            return result;
      }
   }
}
