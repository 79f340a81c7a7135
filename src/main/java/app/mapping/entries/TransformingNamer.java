/*
 * Decorates another NamingStrategy by applying a Function to each string it produces, so
 * transforms stack when namers wrap one another.
 */
package app.mapping.entries;

import keys.KeySelector;
import keys.MapKey;
import app.serialization.NamingRequest;

import java.util.Map;
import java.util.function.Function;

public final class TransformingNamer implements NamingStrategy {
   public final NamingStrategy delegate;
   public final Function transform;

   public TransformingNamer(NamingStrategy delegate, Function transform) {
      this.delegate = delegate;
      this.transform = transform;
   }

   @Override
   public final void numberEntries(Map map, KeySelector pathCtx) {
      // The delegate numbers first, so the transform sees suffixed values such as x-1 rather than
      // the bare x.
      this.delegate.numberEntries(map, pathCtx);
      map.entrySet().forEach(new EntryConsumer(this, 0));
   }

   @Override
   public final String appendNullable(MapKey pathSegment, String baseName, KeySelector pathCtx) {
      // The transform receives the delegate's full result, suffix included.
      return (String)this.transform.apply(this.delegate.appendNullable(pathSegment, baseName, pathCtx));
   }

   @Override
   public final String resolveValue(MapKey pathSegment, NamingRequest request) {
      return (String)this.transform.apply(this.delegate.resolveValue(pathSegment, request));
   }
}
