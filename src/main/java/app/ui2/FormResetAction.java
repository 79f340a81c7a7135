/*
 * Click action that sets the visible state to true and clears the value state to null. It then
 * builds a SystemInfoLoader from the container and all the form states and passes it with the
 * scope to a8.B_2.v. The same visible and value state objects it just wrote are handed to the
 * loader, so the loader shares them rather than holding copies.
 */
package app.ui2;

import container.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormResetAction implements Function0 {
   public final f8.c_2 scope;
   public final U.X_2 visibleState;
   public final U.X_2 valueState;
   public final AppContainer container;
   public final U.X_2 hostState;
   public final U.X_2 nameState;
   public final U.X_2 portState;
   public final U.X_2 keyState;
   public final U.X_2 passwordState;
   public final U.X_2 jumpState;
   public final U.X_2 groupState;
   public final U.X_2 notesState;
   public final U.X_2 colorState;
   public final U.X_2 favoriteState;
   public final U.X_2 busyState;
   public final U.X_2 errorState;
   public final U.X_2 resultState;

   public FormResetAction(final f8.c_2 scope, final U.X_2 visibleState, final U.X_2 valueState, final AppContainer container, final U.X_2 hostState, final U.X_2 nameState, final U.X_2 portState, final U.X_2 keyState, final U.X_2 passwordState, final U.X_2 jumpState, final U.X_2 groupState, final U.X_2 notesState, final U.X_2 colorState, final U.X_2 favoriteState, final U.X_2 busyState, final U.X_2 errorState, final U.X_2 resultState) {
      this.scope = scope;
      this.visibleState = visibleState;
      this.valueState = valueState;
      this.container = container;
      this.hostState = hostState;
      this.nameState = nameState;
      this.portState = portState;
      this.keyState = keyState;
      this.passwordState = passwordState;
      this.jumpState = jumpState;
      this.groupState = groupState;
      this.notesState = notesState;
      this.colorState = colorState;
      this.favoriteState = favoriteState;
      this.busyState = busyState;
      this.errorState = errorState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      // These two writes happen before the loader is created, so any work started through the
      // loader follows the reset.
      this.visibleState.setValue(Boolean.TRUE);
      this.valueState.setValue(null);
      f8.c_2 launchScope = this.scope;
      // The loader takes valueState and then visibleState after resultState, in the reverse of the
      // order they were written above; the trailing null is its final parameter.
      SystemInfoLoader loader = new SystemInfoLoader(this.container, this.hostState, this.nameState, this.portState, this.keyState, this.passwordState, this.jumpState, this.groupState, this.notesState, this.colorState, this.favoriteState, this.busyState, this.errorState, this.resultState, this.valueState, this.visibleState, null);
      a8.B_2.v(launchScope, null, null, loader, 3);
      return result;
   }
}
