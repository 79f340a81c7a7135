/*
 * Derives names for map values: implementations supply resolveValue, while default methods number
 * a map's values and add a nullable suffix.
 */
package app.mapping.entries;

import serialization.FileTooLargeException;
import app.serialization.NamingRequest;

import keys.KeySelector;
import keys.MapKey;

import com.anthropic.services.async.h_2;

import java.util.Map;
import java.util.Set;

public interface NamingStrategy extends FileTooLargeException {
   // Suffixes every value with its 1-based position in the map.
   default void numberEntries(Map map, KeySelector pathCtx) {
      // Counting starts at 1 and follows the map's iteration order, so {a=x, b=y} becomes x-1 and
      // y-2. Every value must be a String, or the cast throws.
      int position = 1;

      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         entry.setValue((String)entry.getValue() + "-" + position);
         position++;
      }
   }

   default String appendNullable(MapKey pathSegment, String baseName, KeySelector pathCtx) {
      return h_2.r(baseName, "-nullable");
   }

   String resolveValue(MapKey pathSegment, NamingRequest request);
}
