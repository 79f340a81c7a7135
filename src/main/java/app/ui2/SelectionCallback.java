/*
 * Zero-argument callback that passes a fixed selection value to a one-argument callback: the
 * string "*" for kind 0, and null for kind 1 or any other kind.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0 {
   public final int kind;
   public final Function1 callback;

   public SelectionCallback(final int kind, final Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch (this.kind) {
         case 0:
            // A callback used with kind 0 receives a String, while one used with any other kind
            // must cope with a null argument.
            this.callback.invoke("*");
            result = Unit.INSTANCE;
            return result;
         case 1:
            this.callback.invoke(null);
            result = Unit.INSTANCE;
            return result;
         default:
            this.callback.invoke(null);
            result = Unit.INSTANCE;
            return result;
      }
   }
}
