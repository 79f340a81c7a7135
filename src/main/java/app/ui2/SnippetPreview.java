/*
 * Composable callback that redraws a snippet UI from its captured snippet, two callbacks and
 * flags. Kind 0 draws SnippetRow.show, and any other kind draws
 * KeyboardBar.snippetVariablesDialog. For that dialog the two callbacks are cast to F6.a_2 and
 * F6.k_2, which fails with ClassCastException if the caller stored other function types.
 */
package app.ui2;

import app.ui.keys.KeyboardBar;
import app.ui.keys.SnippetRow;
import com.fennono.app.data.Snippet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnippetPreview implements Function2 {
   public final int kind;
   public final Snippet snippet;
   public final Function0 onRun;
   public final Function1 onDismiss;
   public final int flags;

   public SnippetPreview(final Snippet snippet, final Function0 onRun, final Function1 onDismiss, final int flags, final int kind) {
      this.kind = kind;
      this.snippet = snippet;
      this.onRun = onRun;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.kind;
      U.p_2 composer = (U.p_2)composerArg;
      ((Integer)changedArg).intValue();
      switch (mode) {
         case 0: {
            // Bit 0 is forced on before U.d_2.X is applied, for example flags 0 becomes 1 and
            // flags 3 stays 3.
            int changed = U.d_2.X(this.flags | 1);
            SnippetRow.show(this.snippet, this.onRun, this.onDismiss, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
         default: {
            int changed = U.d_2.X(this.flags | 1);
            KeyboardBar.snippetVariablesDialog(this.snippet, (F6.a_2)this.onRun, (F6.k_2)this.onDismiss, composer, changed);
            Unit result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
