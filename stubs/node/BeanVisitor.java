// Stand-in for Compose ui's DelegatingNode as R8 bundled it into the app under this name (served by
// no artifact in this form): a modifier node that hands work on to the nodes it delegates to.
package node;

import java.util.ArrayList;
import java.util.List;

public abstract class BeanVisitor {
    public final List delegates = new ArrayList();

    protected final Object addDelegate(Object delegate) {
        this.delegates.add(delegate);
        return delegate;
    }
}
