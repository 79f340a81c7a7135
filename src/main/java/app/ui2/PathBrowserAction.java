/*
 * Click action for a remote path browser, with behaviour chosen by kind. Kind 0 sets the path
 * state to true, clears the entries state, and passes a SubmitCredentials built from the container
 * and the states to a8.B_2.v with the scope. The other kinds call HostActions.navigateTo with the
 * full set of states and a target path. That path is the path state's text after
 * HostActions.normalizePath for kind 1 and the default, its raw text for kinds 2 and 3, and "/"
 * for kind 4. The three constructors take the same seven values in different orders.
 */
package app.ui2;

import core.AppGraph;
import app.ui.files.HostActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PathBrowserAction implements Function0 {
   public final int kind;
   public final f8.c_2 scope;
   public final U.X_2 pathState;
   public final U.X_2 entriesState;
   public final AppGraph container;
   public final U.X_2 loadingState;
   public final U.X_2 errorState;
   public final U.X_2 hostState;

   /**
    * Kind is fixed at 0 here, so every instance made through this constructor takes the
    * SubmitCredentials branch.
    */
   public PathBrowserAction(final AppGraph container, final U.X_2 pathState, final U.X_2 entriesState, final U.X_2 loadingState, final U.X_2 errorState, final U.X_2 hostState, final f8.c_2 scope) {
      this.kind = 0;
      this.scope = scope;
      this.pathState = pathState;
      this.entriesState = entriesState;
      this.container = container;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.hostState = hostState;
   }

   /**
    * Differs from the next constructor only in that the path state comes before the scope and the
    * container comes after the error state.
    */
   public PathBrowserAction(final U.X_2 pathState, final f8.c_2 scope, final U.X_2 entriesState, final U.X_2 loadingState, final U.X_2 errorState, final AppGraph container, final U.X_2 hostState, final int kind) {
      this.kind = kind;
      this.scope = scope;
      this.pathState = pathState;
      this.entriesState = entriesState;
      this.container = container;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.hostState = hostState;
   }

   public PathBrowserAction(final f8.c_2 scope, final U.X_2 pathState, final U.X_2 entriesState, final U.X_2 loadingState, final U.X_2 errorState, final AppGraph container, final U.X_2 hostState, final int kind) {
      this.kind = kind;
      this.scope = scope;
      this.pathState = pathState;
      this.entriesState = entriesState;
      this.container = container;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.hostState = hostState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.pathState.setValue(Boolean.TRUE);
            this.entriesState.setValue(null);
            // SubmitCredentials gets the entries state and then the path state after the host
            // state; the trailing null is its final parameter.
            SubmitCredentials submit = new SubmitCredentials(this.container, this.loadingState, this.errorState, this.hostState, this.entriesState, this.pathState, null);
            a8.B_2.v(this.scope, null, null, submit, 3);
            return Unit.INSTANCE;
         }
         case 1: {
            // The path is read when the click happens, and normalizePath runs before navigateTo,
            // so kind 1 navigates to the normalized form.
            String path = HostActions.normalizePath((String)this.pathState.getValue());
            HostActions.navigateTo(this.scope, this.pathState, this.entriesState, this.loadingState, this.errorState, this.container, this.hostState, path);
            return Unit.INSTANCE;
         }
         case 2: {
            String path = (String)this.pathState.getValue();
            HostActions.navigateTo(this.scope, this.pathState, this.entriesState, this.loadingState, this.errorState, this.container, this.hostState, path);
            return Unit.INSTANCE;
         }
         case 3: {
            String path = (String)this.pathState.getValue();
            HostActions.navigateTo(this.scope, this.pathState, this.entriesState, this.loadingState, this.errorState, this.container, this.hostState, path);
            return Unit.INSTANCE;
         }
         case 4: {
            // Kind 4 ignores the path state's current text and always navigates to the root path
            // "/".
            HostActions.navigateTo(this.scope, this.pathState, this.entriesState, this.loadingState, this.errorState, this.container, this.hostState, "/");
            return Unit.INSTANCE;
         }
         default: {
            String path = HostActions.normalizePath((String)this.pathState.getValue());
            HostActions.navigateTo(this.scope, this.pathState, this.entriesState, this.loadingState, this.errorState, this.container, this.hostState, path);
            return Unit.INSTANCE;
         }
      }
   }
}
