/*
 * Click callback that writes the String at a fixed index of the captured list into the selected
 * state.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemSelector implements Function0 {
   public final List items;
   public final int index;
   public final U.X_2 selectedState;

   public ListItemSelector(final int index, final U.X_2 selectedState, final List items) {
      this.items = items;
      this.index = index;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke() {
      // The list is read at invoke time, so an index past its end throws IndexOutOfBoundsException
      // and a non-String element throws ClassCastException.
      String item = (String)this.items.get(this.index);
      this.selectedState.setValue(item);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
