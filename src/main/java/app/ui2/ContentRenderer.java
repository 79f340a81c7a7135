/*
 * Composable content callback that re-enters one of three SshExec renderers with its captured
 * state and key. Kind 0 and the default go to showPrompt, kinds 1 and 2 go to showPicker, and
 * kinds 3, 4 and 5 go to showPanel. Every branch computes the changed value from the flags stored
 * at construction, not from the second argument.
 */
package app.ui2;

import app.ui.panels.SshExec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
   public final int kind;
   public final callbacks.CallbackState state;
   public final int key;
   public final int flags;

   public ContentRenderer(final callbacks.CallbackState state, final int key, final int flags, final int kind) {
      this.kind = kind;
      this.state = state;
      this.key = key;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.kind;
      // The first argument must be a U.p_2; any other type fails the cast before any branch runs.
      U.p_2 composer = (U.p_2)composerArg;
      ((Integer)changedArg).intValue();
      switch (mode) {
         case 0: {
            // Bit 0 is forced on before U.d_2.X is applied: flags 4 becomes 5 and flags 5 stays 5.
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPrompt(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         case 1: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPicker(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         case 2: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPicker(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         case 3: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPanel(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         case 4: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPanel(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         case 5: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPanel(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         default: {
            int changed = U.d_2.X(this.flags | 1);
            SshExec.showPrompt(this.state, this.key, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
