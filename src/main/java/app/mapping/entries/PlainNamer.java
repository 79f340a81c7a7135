/*
 * Resolves a value by formatting the key segment's value with the request's formatter, passing
 * true.
 */
package app.mapping.entries;

import keys.KeySelector;
import keys.MapKey;
import app.serialization.NamingRequest;

public final class PlainNamer implements NamingStrategy {

   @Override
   public final String resolveValue(MapKey pathSegment, NamingRequest request) {
      // The request must actually be a KeySelector, or the cast throws ClassCastException.
      return ((KeySelector)request).formatter.format(pathSegment.value, true);
   }
}
