/*
 * One Function2 class serves seven different two-argument callbacks, chosen by a kind fixed at
 * construction. Source and target are untyped and are cast per kind, so a kind paired with the
 * wrong objects fails with ClassCastException only when invoke runs. Kinds 0 and 1 turn a pair of
 * Long values into a TransferProgress and write it to the target state. Kinds 2 to 5 and the
 * default forward all four values to static helpers on OkHttpClient, AutoPagerAsync,
 * PhantomReachable, AsyncStreamResponseKt$toAsync$1 and LoggingHttpClient.
 */
package app.ui2;

import app.ssh.RemoteFile2;
import com.anthropic.client.okhttp.OkHttpClient;
import com.anthropic.core.AutoPagerAsync;
import com.anthropic.core.PhantomReachable;
import com.anthropic.core.http.AsyncStreamResponse;
import com.anthropic.core.http.AsyncStreamResponseKt$toAsync$1;
import com.anthropic.core.http.HttpRequest;
import com.anthropic.core.http.HttpResponse;
import com.anthropic.core.http.LoggingHttpClient;
import com.anthropic.core.http.StreamResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;
import java.time.OffsetDateTime;

public final class AsyncBridge implements Function2 {
   public final int kind;
   public final Object source;
   public final Object target;

   public AsyncBridge(final int kind, final Object source, final Object target) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      long firstValue;
      long secondValue;
      // Each kind forwards to a different callback body.
      switch (this.kind) {
         case 0: {
            // Unboxing throws NullPointerException if either argument is null; the two values keep
            // the order the caller gave them.
            firstValue = (Long)first;
            secondValue = (Long)second;
            // Kind 0 takes the label from the RemoteFile2's name and passes false as the last
            // flag; kind 1 takes a plain String as the label and passes true.
            TransferProgress progress = new TransferProgress(((RemoteFile2)this.source).name, firstValue, secondValue, false);
            ((U.X_2)this.target).setValue(progress);
            return Unit.INSTANCE;
         }
         case 1: {
            firstValue = (Long)first;
            secondValue = (Long)second;
            TransferProgress progress = new TransferProgress((String)this.source, firstValue, secondValue, true);
            ((U.X_2)this.target).setValue(progress);
            return Unit.INSTANCE;
         }
         case 2:
            // The helper's own result is returned as is, not Unit, so callers of kinds 2 and above
            // get whatever that helper produces.
            return OkHttpClient.c((t8.d_2)this.source, (HttpRequest)this.target, (HttpResponse)first, (Throwable)second);
         case 3:
            return AutoPagerAsync.a((AsyncStreamResponse.Handler)this.source, (AutoPagerAsync)this.target, (Void)first, (Throwable)second);
         case 4:
            return PhantomReachable.c((Method)this.source, this.target, first, (Function0)second);
         case 5:
            return AsyncStreamResponseKt$toAsync$1.d((AsyncStreamResponseKt$toAsync$1)this.source, (AsyncStreamResponse.Handler)this.target, (StreamResponse)first, (Throwable)second);
         default:
            // Any kind above 5, and any negative kind, lands here.
            return LoggingHttpClient.b((OffsetDateTime)this.source, (LoggingHttpClient)this.target, (HttpResponse)first, (Throwable)second);
      }
   }
}
