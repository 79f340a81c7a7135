// Stand-in for a Compose class that R8 bundled into the app under the minified name P1.s_2 (served
// by no artifact under it): a source whose suspend function R/SourceContinuation re-enters. The app
// holds no body for it, so it stays abstract here.
package P1;

import kotlin.coroutines.Continuation;

public abstract class s_2 {
    public abstract Object d(Object value, Continuation continuation);
}
