// Stand-in for Kotlin's ContinuationImpl as R8 bundled it into the app under this name (served by no
// artifact under it): the base of a suspend function's state machine; hands on to the real one.
package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements coroutines.Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
