package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptAllMimeSetter implements Function0 {
   public final int kind;
   public final d.h_2 request;

   public AcceptAllMimeSetter(final d.h_2 request, final int kind) {
      this.kind = kind;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      Unit result;
      // Kind 0 and every other kind do the same thing, and each call builds a fresh array, so o0
      // never receives an array shared between invocations.
      switch (this.kind) {
         case 0: {
            String[] mimeTypes = new String[]{"*/*"};
            this.request.o0(mimeTypes);
            result = Unit.INSTANCE;
            return result;
         }
         default: {
            String[] mimeTypes = new String[]{"*/*"};
            this.request.o0(mimeTypes);
            result = Unit.INSTANCE;
            return result;
         }
      }
   }
}
