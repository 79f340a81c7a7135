/*
 * Composable slot that shows the host's displayName() as text through Q.c4.b, leaving every other
 * argument at the null, zero or false values passed here. Kind 0 and any other kind behave the
 * same.
 */
package app.ui2;

import com.fennono.app.data.Host;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostInfoSection implements Function2 {
   public final int kind;
   public final Host host;

   public HostInfoSection(final Host host, final int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result;
      switch (this.kind) {
         case 0: {
            U.p_2 composer = (U.p_2)composerArg;
            // The low two bits of the changed value are tested: changed 6 (binary 110) gives 2, so
            // composer.B() is consulted, while 7 gives 3 and always draws the text.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               // displayName() is called on every drawing pass; 131070 and the two zeros before it
               // are passed unchanged.
               Q.c4.b(this.host.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            result = Unit.INSTANCE;
            return result;
         }
         default: {
            U.p_2 composer = (U.p_2)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               Q.c4.b(this.host.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
