/*
 * Base for flag holders; toString gives only the runtime class's simple name.
 */
package app.flags.model;

public abstract class FlagsBase {
   public abstract int getFlags();

   @Override
   public final String toString() {
      String name = this.getClass().getSimpleName();
      return name;
   }
}
