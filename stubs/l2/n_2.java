// Stand-in for a Compose class that R8 bundled into the app under the minified name l2.n_2 (served
// by no artifact under it): a flow delegate whose two suspend functions R/FlowDelegateContinuationA
// and B re-enter. The app holds neither body, so they stay abstract here.
package l2;

import kotlin.coroutines.Continuation;

public abstract class n_2 {
    public abstract Object a(Object first, Object second, Object third, Continuation continuation);

    public abstract Object b(Object first, Object second, Continuation continuation);
}
