// Adapter: Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal, internal to the stdlib but public
// to javac) under the name the decompiled suspend lambdas extend.
package coroutines;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
