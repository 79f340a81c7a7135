/*
 * A shared BeanProperty, reached through INSTANCE, whose attributes, labels and tags all return
 * the same SharedSets.DEFAULT set.
 */
package app.flags.model;

import java.util.Set;

import collections.SharedSets;

public final class EmptySets extends BeanProperty {
   /**
    * Assigned once, in the static initializer, when the class loads.
    */
   public static final EmptySets INSTANCE;

   static {
      EmptySets instance = new EmptySets();
      INSTANCE = instance;
   }

   @Override
   public final Set getAttributes() {
      return SharedSets.DEFAULT;
   }

   @Override
   public final Set getLabels() {
      return SharedSets.DEFAULT;
   }

   @Override
   public final Set getTags() {
      return SharedSets.DEFAULT;
   }
}
