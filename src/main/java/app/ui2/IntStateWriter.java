/*
 * Zero-argument callback that writes its fixed int value into the target state on each call,
 * whatever the mode.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateWriter implements Function0 {
   public final int mode;
   public final int value;
   public final U.X_2 target;

   public IntStateWriter(final int value, final U.X_2 target, final int mode) {
      this.mode = mode;
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Integer boxed;
      Unit result;
      switch (this.mode) {
         case 0:
            // Autoboxing happens here, so the state receives an Integer object, for example value
            // 3 becomes Integer 3.
            boxed = this.value;
            this.target.setValue(boxed);
            result = Unit.INSTANCE;
            return result;
         default:
            boxed = this.value;
            this.target.setValue(boxed);
            result = Unit.INSTANCE;
            return result;
      }
   }
}
