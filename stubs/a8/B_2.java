package a8;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: minified kotlinx.coroutines.CoroutineScopeKt (and BuildersKt.launch, as R8 merged it). */
public final class B_2 {
    private B_2() {}

    /** CoroutineScope.cancel(cause) */
    public static void e(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }

    /** coroutineScope(block), in the compiled (continuation) form. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** launch$default(scope, context, start, block, mask): a null context or start takes launch's default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
            start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
