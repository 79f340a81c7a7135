/*
 * Composable body of the host edit screen. It picks the title resource by whether title is empty
 * and remembers a back action built from the host state. It then renders ComposeUi.ScreenScaffold
 * with the tag "host_edit" and a content lambda that wraps HostEditContent. That content receives
 * the scope, actions, host state, enabled flag and every field state unchanged. When the skip test
 * holds, it calls composer.O() and renders nothing.
 */
package app.ui2;

import com.fennono.app.R;
import app.hosts.HostEditContent;
import core.AppGraph;
import app.ui.common.ComposeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HostEditScreen implements Function2 {
   public final String title;
   public final O1.F_2 hostState;
   public final f8.c_2 scope;
   public final AppGraph actions;
   public final boolean enabled;
   public final U.X_2 nameState;
   public final U.X_2 portState;
   public final U.X_2 addressState;
   public final U.X_2 userState;
   public final U.X_2 passwordState;
   public final U.X_2 keyState;
   public final U.X_2 jumpState;
   public final U.X_2 groupState;
   public final U.X_2 notesState;
   public final U.X_2 colorState;
   public final U.X_2 favoriteState;
   public final U.X_2 busyState;
   public final U.X_2 errorState;

   public HostEditScreen(final String title, final O1.F_2 hostState, final f8.c_2 scope, final AppGraph actions, final boolean enabled, final U.X_2 nameState, final U.X_2 portState, final U.X_2 addressState, final U.X_2 userState, final U.X_2 passwordState, final U.X_2 keyState, final U.X_2 jumpState, final U.X_2 groupState, final U.X_2 notesState, final U.X_2 colorState, final U.X_2 favoriteState, final U.X_2 busyState, final U.X_2 errorState) {
      this.title = title;
      this.hostState = hostState;
      this.scope = scope;
      this.actions = actions;
      this.enabled = enabled;
      this.nameState = nameState;
      this.portState = portState;
      this.addressState = addressState;
      this.userState = userState;
      this.passwordState = passwordState;
      this.keyState = keyState;
      this.jumpState = jumpState;
      this.groupState = groupState;
      this.notesState = notesState;
      this.colorState = colorState;
      this.favoriteState = favoriteState;
      this.busyState = busyState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      U.p_2 composer = (U.p_2)composerArg;
      // Only skip when the composer reports nothing changed.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.B()) {
         String screenTitle;
         // Only the length of title is tested and the string itself is never displayed: an empty
         // title selects host_new_title and any other selects host_edit_title.
         if (this.title.length() == 0) {
            screenTitle = M8.h_2.E(R.string.host_new_title, composer);
         } else {
            screenTitle = M8.h_2.E(R.string.host_edit_title, composer);
         }

         // composer.T with this fixed integer and composer.p(false) after the remember block run
         // in that order on every pass through this branch.
         composer.T(1143704484);
         O1.F_2 host = this.hostState;
         // The result of composer.h(host), together with the U.l_2.a check below, decides whether
         // the object from composer.K() is reused.
         boolean changed = composer.h(host);
         Object remembered = composer.K();
         // The back action is remembered and rebuilt only when the host state changes.
         if (changed || remembered == U.l_2.a) {
            // ActionLambda kind 21 captures only the host state. The new object is stored through
            // composer.d0, so later passes read it back from composer.K().
            remembered = new ActionLambda(host, 21);
            composer.d0(remembered);
         }

         Function0 onBack = (Function0)remembered;
         composer.p(false);
         // The trailing 27648 and 4 are passed unchanged. The content lambda is rebuilt through
         // c0.f_2.b with a fixed key on each pass through this branch, and HostEditContent
         // receives the host state object itself rather than a value read from it.
         ComposeUi.ScreenScaffold(screenTitle, onBack, null, "host_edit", c0.f_2.b(-2010587594, new HostEditContent(this.scope, this.actions, host, this.enabled, this.nameState, this.portState, this.addressState, this.userState, this.passwordState, this.keyState, this.jumpState, this.groupState, this.notesState, this.colorState, this.favoriteState, this.busyState, this.errorState), composer), composer, 27648, 4);
      } else {
         composer.O();
      }

      return Unit.INSTANCE;
   }
}
