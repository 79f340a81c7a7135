/*
 * Zero-argument click handler that reports a file action string to a callback. Kinds 1 to 5 first
 * call HostActions.setMenuVisible with false on the state, then send a fixed action name. Kind 0
 * sends the state's current text as it is, and other kinds send it after X7.o_2.O0 and toString.
 * The one state field acts as a menu flag for kinds 1 to 5 and as a text holder for the rest, so
 * the state a caller supplies must match the kind.
 */
package app.ui2;

import app.ui.files.HostActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileActionHandler2 implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final U.X_2 nameState;

   public FileActionHandler2(final Function1 callback, final U.X_2 nameState, final int kind) {
      this.kind = kind;
      this.callback = callback;
      this.nameState = nameState;
   }

   @Override
   public final Object invoke() {
      String action;
      Unit result;
      Function1 target;
      // Menu kinds close the menu first, then report the chosen action.
      switch (this.kind) {
         case 0:
            // The cast assumes the state holds a String or null; a null value goes straight to the
            // callback.
            action = (String)this.nameState.getValue();
            this.callback.invoke(action);
            result = Unit.INSTANCE;
            return result;
         case 1:
            // The menu is hidden before the callback runs, so it is already hidden even if the
            // callback throws.
            HostActions.setMenuVisible(this.nameState, false);
            target = this.callback;
            action = "download";
            target.invoke(action);
            result = Unit.INSTANCE;
            return result;
         case 2:
            HostActions.setMenuVisible(this.nameState, false);
            target = this.callback;
            action = "edit";
            target.invoke(action);
            result = Unit.INSTANCE;
            return result;
         case 3:
            HostActions.setMenuVisible(this.nameState, false);
            target = this.callback;
            action = "rename";
            target.invoke(action);
            result = Unit.INSTANCE;
            return result;
         case 4:
            HostActions.setMenuVisible(this.nameState, false);
            target = this.callback;
            action = "chmod";
            target.invoke(action);
            result = Unit.INSTANCE;
            return result;
         case 5:
            HostActions.setMenuVisible(this.nameState, false);
            target = this.callback;
            action = "delete";
            target.invoke(action);
            result = Unit.INSTANCE;
            return result;
         default:
            // Unlike kind 0, this path sends the toString of X7.o_2.O0 applied to the text, not
            // the raw text.
            String current = (String)this.nameState.getValue();
            action = X7.o_2.O0(current).toString();
            this.callback.invoke(action);
            result = Unit.INSTANCE;
            return result;
      }
   }
}
